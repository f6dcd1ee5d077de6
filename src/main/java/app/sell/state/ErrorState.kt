/*
 * Account error state holding a message, printed as Error(message=...).
 */
package app.sell.state

data class ErrorState(val message: String) : AccountState() {
    override fun toString(): String = "Error(message=$message)"
}
