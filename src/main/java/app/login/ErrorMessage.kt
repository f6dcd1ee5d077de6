/*
 * ToggleMode failure that carries a message and prints as Error(message=…).
 */
package app.login

data class ErrorMessage(val message: String): ToggleMode() {
    override fun toString(): String = "Error(message=$message)"
}
