/*
 * LoadState failure that carries a message and prints as Error(message=…).
 */
package app.login

data class ErrorResponse(val message: String): LoadState() {
    override fun toString(): String = "Error(message=$message)"
}
