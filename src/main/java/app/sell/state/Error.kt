/*
 * Failure variant of SalesmanStockUiState that holds only a message string.
 */
package app.sell.state

data class Error(val message: String) : SalesmanStockUiState()
