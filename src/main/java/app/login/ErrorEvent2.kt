/*
 * ResultState error case holding a message, printed as Error(message=...).
 */
package app.login

data class ErrorEvent2(val message: String) : ResultState() {
	override fun toString(): String = "Error(message=$message)"
}
