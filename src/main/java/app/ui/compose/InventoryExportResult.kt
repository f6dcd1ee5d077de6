package app.ui.compose

/** The outcome of 出差队还货's 确认归还 (SwitchedAction kind 23), as TripRefundStockScreen reads it. */
sealed class InventoryExportResult {
    object Success : InventoryExportResult()
    data class Failure(val message: String) : InventoryExportResult()
}
