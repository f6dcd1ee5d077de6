/*
 * Adds to the caller's column a centred cell with the order serial id, followed by a goods table
 * inside a padded column.
 */
package app.sell.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bribelix.android.sell.data.model.InvoiceDetail
import com.bribelix.android.sell.data.model.OrderItem
import ui.components.cell.cell

// 发票详情中订货单单元格组的内容
@Composable
fun ColumnScope.InvoiceDetailColumnContent(
    invoice: InvoiceDetail,
    items: List<Any>,
    showExtra: Boolean
) {
    // 订单头部信息
    cell("订货单编号", invoice.order.serialId, center = true)
    Column(
        modifier = Modifier.padding(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Only OrderItem elements of the untyped list reach the table; any other elements are
        // dropped. showExtra decides whether prices are shown.
        GoodsTable(items.filterIsInstance<OrderItem>(), showPrice = showExtra)
    }
}
