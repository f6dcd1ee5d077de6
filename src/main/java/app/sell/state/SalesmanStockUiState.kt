package app.sell.state

/**
 * State of the salesman stock screen: AssetRow while loading, EquityRow once the list is stored,
 * Error with a message. AssetRow and EquityRow are the Java singletons beside this file.
 */
abstract class SalesmanStockUiState {
    companion object {
        val Loading: SalesmanStockUiState get() = AssetRow.INSTANCE
        val EquityRow: SalesmanStockUiState get() = app.sell.state.EquityRow.INSTANCE
        fun Error(message: String): SalesmanStockUiState = app.sell.state.Error(message)
    }
}
