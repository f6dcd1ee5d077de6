package app.sell.state

/**
 * Failure variant of PendingStockUiState, carrying only a message.
 */
data class PendingStockError(val message: String) : PendingStockUiState() {
    // Printed under the short variant name
    override fun toString(): String = "Error(message=$message)"
}
