/*
 * AmountState error case holding a message, printed as Error(message=...).
 */
package app.login

data class ErrorResult2(val message: String) : AmountState() {
	override fun toString(): String = "Error(message=$message)"
}
