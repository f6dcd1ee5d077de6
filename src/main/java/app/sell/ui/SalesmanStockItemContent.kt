package app.sell.ui

import androidx.compose.runtime.Composable

/**
 * Passes the grid cell coordinates through to StockSummaryCard unchanged.
 */
class SalesmanStockItemContent(private val rowIndex: Int, private val columnIndex: Int) {
    @Composable
    fun Content() {
        StockSummaryCard(rowIndex = rowIndex, columnIndex = columnIndex)
    }
}
