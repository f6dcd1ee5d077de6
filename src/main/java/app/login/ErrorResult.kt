/*
 * SaveState failure that carries a message and prints as Error(message=…).
 */
package app.login

data class ErrorResult(val message: String): SaveState() {
    override fun toString(): String = "Error(message=$message)"
}
