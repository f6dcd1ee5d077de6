/*
 * Error variant of UiState carrying a message, printed as Error(message=...).
 */
package app.login

data class ErrorMessage4(
    val message: String
) : UiState() {
    override fun toString(): String = "Error(message=$message)"
}
