package app.sell.state

/**
 * State of the salesman pending-stock screen. Loading is the first value (CashInflow in the Java
 * singletons beside this file), Success once the frozen lists are stored (CashOutflow).
 */
abstract class PendingStockUiState {
    object Loading : PendingStockUiState()
    object Success : PendingStockUiState()
    data class Error(val message: String) : PendingStockUiState()
}
