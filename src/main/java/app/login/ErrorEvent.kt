/*
 * ActionState failure that carries a message and prints as Error(message=…).
 */
package app.login

data class ErrorEvent(val message: String): ActionState() {
    override fun toString(): String = "Error(message=$message)"
}
