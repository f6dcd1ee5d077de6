package app.company.state

/**
 * States of the trip refund screen, as TripRefundStockLoader sets them.
 */
sealed class TripRefundStockUiState : UiState() {
    object Loading : TripRefundStockUiState()
    object Success : TripRefundStockUiState()
    data class Error(val message: String) : TripRefundStockUiState()
}
