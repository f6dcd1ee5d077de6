/*
 * Draws the body of one order card inside a column: a header row with the serial id and status
 * text, a divider, one product row per entry of the order, a row with the entry count and, for a
 * positive amount, the total, then a row of action buttons. The class holds the order and three
 * click callbacks. It builds the layout as a composable lambda in content and exposes it through
 * invoke, so an instance can be passed as a (ColumnScope, Composer, Int) function. Every value is
 * read from orderItem each time the lambda runs, and nothing is stored between runs.
 */
package app.sell.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import button.ButtonSize
import button.ButtonVariant
import button.StyledButton
import com.bribelix.ibest.ui.theme.IBestTheme
import com.bribelix.android.company.data.model.OrderItem
import com.bribelix.android.company.data.model.OrderItemProduct

/**
 * The three callbacks are not called here. Each is handed to a button as its onClick, so it fires
 * only when that button is shown and tapped.
 */
class OrderItemCardContent(
    @JvmField val orderItem: OrderItem,
    @JvmField val onViewDetails: () -> Unit,
    @JvmField val onApplyInvoice: () -> Unit,
    @JvmField val onConfirmReceipt: () -> Unit
) : (ColumnScope, Composer, Int) -> Unit {

    /**
     * Reads orderItem on every run, so the card shows whatever the order object holds at that
     * time.
     */
    val content: @Composable ColumnScope.() -> Unit = {
        Column(
            verticalArrangement = Arrangement.Top,
            modifier = Modifier,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "订单编号：${orderItem.serialId}",
                    fontSize = 12.sp,
                    color = IBestTheme.colors.textSecondary
                )
                // The status text is shown as given, with no mapping from orderState or shipState.
                Text(
                    text = orderItem.statusDesc,
                    fontWeight = FontWeight(700),
                    fontSize = 14.sp,
                    color = IBestTheme.colors.primary
                )
            }
            val dividerHex = IBestTheme.colors.border
            app.ui.divider.divider(
                modifier = Modifier.padding(vertical = 12.dp),
                thin = true,
                color = dividerHex
            )
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // An empty orderItems list draws nothing here, leaving the header and a summary
                // row with a count of 0.
                for (orderProduct: OrderItemProduct in orderItem.orderItems) {
                    OrderProductItem(product = orderProduct)
                }
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 8.dp),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The count is the size of orderItems, so it counts list entries; for example, 3
                // entries give a count of 3.
                val totalItemsText = "共${orderItem.orderItems.size}件"
                Text(
                    text = totalItemsText,
                    color = IBestTheme.colors.textSecondary,
                    fontSize = 14.sp,
                    modifier = Modifier.padding(end = 16.dp)
                )
                // A zero or negative amount hides both the label and the price, while the count
                // text stays.
                if (orderItem.orderAmount > 0) {
                    Text(
                        text = "合计：",
                        color = IBestTheme.colors.textPrimary,
                        fontSize = 14.sp
                    )
                    // For example, 12345 becomes 123.45 before formatPrice turns it into text.
                    Text(
                        // The amount is stored in cents
                        text = "¥" + formatPrice((orderItem.orderAmount.toDouble() / 100)),
                        color = IBestTheme.colors.accent,
                        fontSize = 14.sp,
                        fontWeight = FontWeight(700),
                        modifier = Modifier.padding(start = 4.dp)
                    )
                }
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top
            ) {
                // The details button is always shown, while the other two depend on the order's
                // state fields.
                StyledButton(
                    onClick = onViewDetails,
                    variant = ButtonVariant.PRIMARY,
                    size = ButtonSize.SMALL,
                    text = "查看详情",
                    ghost = true,
                    modifier = Modifier.width(90.dp)
                )
                // This gap is added even when neither of the later buttons appears.
                Spacer(modifier = Modifier.width(8.dp))
                // The two conditions are independent, so the invoice and receipt buttons can show
                // together.
                if (orderItem.orderState == 3 && !orderItem.applyInvoice) {
                    StyledButton(
                        onClick = onApplyInvoice,
                        variant = ButtonVariant.PRIMARY,
                        size = ButtonSize.SMALL,
                        text = "开票申请",
                        modifier = Modifier.width(90.dp)
                    )
                }
                if (orderItem.shipState == 2) {
                    StyledButton(
                        onClick = onConfirmReceipt,
                        variant = ButtonVariant.PRIMARY,
                        size = ButtonSize.SMALL,
                        text = "确认收货",
                        modifier = Modifier.width(90.dp)
                    )
                }
            }
        }
    }

    /**
     * Passes all three arguments through unchanged to content. The cast is what lets the stored
     * lambda be called with an explicit composer and change flags.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        column: ColumnScope,
        composer: Composer,
        changed: Int
    ) {
        // A composable lambda compiles to a function taking the composer and its change flags
        (content as (ColumnScope, Composer, Int) -> Unit).invoke(column, composer, changed)
    }
}
