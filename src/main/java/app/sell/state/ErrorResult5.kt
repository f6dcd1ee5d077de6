/*
 * Holds an error message as a settlement log state.
 */
package app.sell.state

data class ErrorResult5(val message: String) : SettlementLogState() {
    override fun toString(): String = "Error(message=$message)"
}
