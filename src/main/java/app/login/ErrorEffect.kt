/*
 * VisibilityState error case holding a message, printed as Error(message=...).
 */
package app.login

data class ErrorEffect(val message: String) : VisibilityState() {
	override fun toString(): String = "Error(message=$message)"
}
