/*
 * RefreshState failure that carries a message and prints as Error(message=…).
 */
package app.login

data class ErrorState2(val message: String): RefreshState() {
    override fun toString(): String = "Error(message=$message)"
}
