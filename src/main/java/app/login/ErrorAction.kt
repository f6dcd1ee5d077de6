/*
 * PanelState error case holding a message, printed as Error(message=...).
 */
package app.login

data class ErrorAction(val message: String) : PanelState() {
	override fun toString(): String = "Error(message=$message)"
}
