package app.sell.ui

import androidx.compose.runtime.Composable

/**
 * Passes its two figures (the list's available and frozen stock totals) through to StockSummaryCard unchanged.
 */
class SalesmanStockItemContent(private val rowIndex: Int, private val columnIndex: Int) {
    @Composable
    fun Content() {
        StockSummaryCard(availableStock = rowIndex, pendingStock = columnIndex)
    }
}
