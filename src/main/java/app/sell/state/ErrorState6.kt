/*
 * Holds an error message as a ResultState, printed as Error(message=...).
 */
package app.sell.state

data class ErrorState6(val message: String) : ResultState() {
    override fun toString(): String = "Error(message=$message)"
}
