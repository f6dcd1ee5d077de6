/*
 * Renders one order as a card: a header with its serial ID and status, the product lines, a count
 * and total summary, optional logistics details and a row of action buttons. An instance holds the
 * order, theme colors, a list mode and three click callbacks, and is drawn by calling it like a
 * function inside a composable. The product list is filtered once per composition, and that one
 * filtered list feeds both the product rows and the summary counts. The buttons only forward
 * clicks to the callbacks, and the order's state fields decide which of them appear.
 */
package app.ui.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.theme.ThemeColors
import com.bribelix.android.company.data.model.OrderItem
import com.bribelix.android.company.data.model.OrderItemProduct
import app.sell.ui.formatPrice

/**
 * Holds no state of its own, so each composition recomputes everything from the order it was built
 * with.
 */
class OrderItemCard(
    val order: OrderItem,
    val colors: ThemeColors,
    val listMode: Int,
    val onDetailClick: () -> Unit,
    val onPaymentClick: () -> Unit,
    val onShipClick: () -> Unit
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "订单编号：${order.serialId}",
                    color = colors.textPrimary,
                    fontWeight = FontWeight.Normal
                )
                Text(
                    text = order.statusDesc,
                    color = colors.primary,
                    fontWeight = FontWeight.Normal
                )
            }

            Spacer(modifier = Modifier.height(12.dp))

            // In list mode 4, gift items are left out
            val filteredItems = order.orderItems.filter { orderProduct: OrderItemProduct ->
                !(listMode == 4 &&
                        (orderProduct.itemType == 2 || orderProduct.productName.contains("赠品", false)))
            }

            filteredItems.forEach { orderProduct ->
                OrderProductDetailItem(orderProduct)
                Spacer(modifier = Modifier.height(8.dp))
            }

            Spacer(modifier = Modifier.height(8.dp))

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Both numbers come from the filtered list, so hidden gift lines are not counted.
                // For example, two lines with nums 2 and 3 give 2 and 5.
                val totalItems = filteredItems.size
                val totalProducts = filteredItems.sumOf { it.nums }
                Text(
                    text = "${totalItems}种商品共${totalProducts}件",
                    color = colors.textSecondary,
                    style = MaterialTheme.typography.bodySmall
                )
                Text(
                    text = "合计: ¥${formatPrice(order.orderAmount / 100.0)}",
                    color = colors.textPrimary,
                    fontWeight = FontWeight.Bold
                )
            }

            Spacer(modifier = Modifier.height(12.dp))

            // Any one field is enough to show the section. The name and address checks use
            // isNullOrEmpty, so a whitespace-only value still counts, while the logistics code
            // must contain non-blank text.
            if (!order.shipName.isNullOrEmpty() ||
                !order.shipAddress.isNullOrEmpty() ||
                !order.logisticsCode.isNullOrBlank()
            ) {
                logisticsInfoSection(order)
                Spacer(modifier = Modifier.height(12.dp))
            }

            // This spacer always applies, so the gap above the buttons is 24dp when the logistics
            // section is shown and 12dp when it is not.
            Spacer(modifier = Modifier.height(12.dp))

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top
            ) {
                OutlinedButton(
                    onClick = onDetailClick,
                    modifier = Modifier.padding(end = 8.dp),
                    border = BorderStroke(1.dp, colors.primary),
                    content = { ButtonContentLambda(3, colors)(this) }
                )

                // The payment button appears only when orderState is 1 and payState is 0. The
                // details button above it is always shown.
                if (order.orderState == 1 && order.payState == 0) {
                    Button(
                        onClick = onPaymentClick,
                        colors = ButtonDefaults.buttonColors(containerColor = colors.accent),
                        content = { ButtonContentLambda(4, colors)(this) }
                    )
                }

                // This check is independent of the payment one, so the payment and ship buttons
                // can both appear together.
                if (order.shipState == 2) {
                    Button(
                        onClick = onShipClick,
                        colors = ButtonDefaults.buttonColors(containerColor = colors.primary),
                        content = { ButtonContentLambda(5, colors)(this) }
                    )
                }
            }
        }
    }
}
