/*
 * Error case of AccountCardState that carries a message, printed as Error(message=...).
 */
package app.sell.state

data class ErrorState3(val message: String) : AccountCardState() {
    override fun toString(): String = "Error(message=$message)"
}
