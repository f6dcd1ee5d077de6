/*
 * A user action carrying an error message, printed as Error(message=...).
 */
package app.sell.state

data class ErrorNotice(val message: String) : UserAction() {
    override fun toString(): String = "Error(message=$message)"
}
