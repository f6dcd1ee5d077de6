/*
 * Renders an order section as a column: a cell with a fixed label shows `title` as its end text.
 * Only when `items` is non-empty does it add an arrow on the cell and an item table below it.
 */
package app.sell.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp

class InvoiceOrderSectionContent(private val title: String, private val items: List<*>) {
    @androidx.compose.runtime.Composable
    operator fun invoke(scope: androidx.compose.foundation.layout.ColumnScope) {
        androidx.compose.foundation.layout.Column(modifier = androidx.compose.ui.Modifier, verticalArrangement = androidx.compose.foundation.layout.Arrangement.Top, horizontalAlignment = androidx.compose.ui.Alignment.Start, content = {
            ui.components.cell.cell(
                title = "订单编号",
                endText = title,
                showArrow = items.isNotEmpty()
            )
            
            if (items.isNotEmpty()) {
                // The 16dp padding box holds the table. Only elements that are `OrderItem` are
                // passed on; others are skipped. So a list holding no `OrderItem` still draws the
                // box, around an empty table.
                androidx.compose.foundation.layout.Box(modifier = androidx.compose.ui.Modifier.padding(16.dp), contentAlignment = androidx.compose.ui.Alignment.TopStart) {
                    InvoiceItemsTable(items.filterIsInstance<com.bribelix.android.sell.data.model.OrderItem>())
                }
            }
        })
    }
}
