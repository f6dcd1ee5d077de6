/*
 * PendingAction error case holding a message, printed as Error(message=...).
 */
package app.login

data class ErrorState4(val message: String) : PendingAction() {
	override fun toString(): String = "Error(message=$message)"
}
