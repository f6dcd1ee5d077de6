/*
 * Fills a nested column with four title/value rows describing an order, separated by dividers: a
 * fixed order type, the ID, the number, and the paid amount. The amount is converted from cents
 * and drawn bold in the theme's accent color.
 */
package app.ui.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import app.ui.theme.LocalAppColors
import app.ui.divider.divider

@Composable
fun ColumnScope.OrderInfoCardContent(
    orderId: String,
    orderNumber: String,
    amountInCents: Int
) {
    Column {
        InfoItem(
            title = "订单类型",
            value = "商品订单"
        )
        divider()
        InfoItem(
            title = "订单ID",
            value = orderId
        )
        divider()
        InfoItem(
            title = "订单编号",
            value = orderNumber
        )
        divider()
        // Int divided by 100.0 yields a Double, so 1999 gives ¥19.99 and 500 gives ¥5.0.
        val amountText = "¥${amountInCents / 100.0}"
        val amountColor = LocalAppColors.current.accent
        InfoItem(
            title = "支付金额",
            value = amountText,
            valueColor = amountColor,
            isBold = true
        )
    }
}
