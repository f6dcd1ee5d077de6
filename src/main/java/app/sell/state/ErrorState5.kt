/*
 * Carries an error message as a DepositExtractState, printed as Error(message=...).
 */
package app.sell.state

data class ErrorState5(val message: String) : DepositExtractState() {
    override fun toString(): String = "Error(message=$message)"
}
