/*
 * An error state that carries a message and prints as Error(message=...).
 */
package app.sell.state

data class ErrorResult6(val message: String) : ErrorUiState() {
    override fun toString(): String = "Error(message=$message)"
}
