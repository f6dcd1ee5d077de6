/*
 * FeeState error case holding a message, printed as Error(message=...).
 */
package app.login

data class ErrorMessage3(val message: String) : FeeState() {
	override fun toString(): String = "Error(message=$message)"
}
