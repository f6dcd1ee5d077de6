/*
 * An AreaUiState that carries one error message, printed as Error(message=...).
 */
package app.sell.state

internal data class GenericErrorState(
    val message: String,
) : AreaUiState() {
    override fun toString(): String = "Error(message=$message)"
}
