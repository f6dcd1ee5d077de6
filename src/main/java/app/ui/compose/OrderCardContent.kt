/*
 * Renders one customer order as a card body: a header row with a one-based order label and the
 * amount, a status and time line, a tinted shipping box, and one row per goods item. The class
 * holds the order and its list position, and a column draws them by calling invoke with its
 * ColumnScope. Every color comes from the LocalAppColors value read once at the top, so the card
 * follows whatever theme the surrounding composition provides.
 */
package app.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.company.state.CustomerOrderInfo
import app.ui.theme.LocalAppColors

/**
 * Card content for a single customer order: header, status, shipping info and goods.
 */
class OrderCardContent(
    private val order: CustomerOrderInfo,
    private val index: Int
) : ColumnContent {
    /**
     * Drawn by a column as a ColumnContent, so the column's receiver arrives as
     * scope. All content sits in its own Column, so the 12.dp padding and 8.dp spacing hold
     * whatever the caller's arrangement is.
     */
    @Composable
    override fun invoke(scope: ColumnScope) {
        // Read once here and shared by every Text and by the ship box background below.
        val colors = LocalAppColors.current
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(12.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Header: order number | amount
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The label shows index + 1, so the order at index 0 reads as 订单1; index is used
                // as given, with no range check.
                Text(
                    text = "订单${index + 1}",
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    color = colors.titleColor
                )
                // The "%.2f" format rounds to two decimals in the default locale, so 12.5 shows as
                // ¥12.50 and 3.456 as ¥3.46. Some locales print a comma as the decimal mark.
                Text(
                    text = "¥${"%.2f".format(order.amount)}",
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    color = colors.priceColor
                )
            }

            // Status & time
            Text(
                text = "${order.status} | 时间：${order.orderTime}",
                fontSize = 12.sp,
                color = colors.subtitleColor
            )

            // Ship info
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(colors.cardColor, RoundedCornerShape(6.dp))
                    .padding(12.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // The inner 4.dp spacing keeps the three shipping lines tighter than the card's
                // 8.dp section gap.
                Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                    Text(
                        text = "收货信息：",
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Medium,
                        color = colors.titleColor
                    )
                    // Name and mobile are joined with " | ", so if either value is empty the
                    // separator still shows.
                    Text(
                        text = "${order.shipInfo.name} | ${order.shipInfo.mobile}"
                        ,
                        fontSize = 12.sp,
                        color = colors.subtitleColor
                    )
                    Text(
                        text = order.shipInfo.address,
                        fontSize = 12.sp,
                        color = colors.subtitleColor
                    )
                }
            }

            // Goods
            if (order.items.isNotEmpty()) {
                // Skipped entirely when there are no items, so the outer spacedBy adds no trailing
                // gap for an empty goods section.
                Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                    order.items.forEach { goods ->
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // weight(1f) gives the name all width the price text leaves over, so
                            // long names wrap instead of squeezing the price.
                            Text(
                                text = goods.name,
                                modifier = Modifier.weight(1f),
                                color = colors.titleColor,
                                fontSize = 12.sp
                            )
                    // Shows quantity and unit price, for example 2件 × ¥3.50. No line total is
                    // computed here.
                    Text(
                        text = "${goods.quantity}件 × ¥${"%.2f".format(goods.price)}",
                        fontSize = 12.sp,
                        color = colors.priceColor
                    )
                        }
                    }
                }
            }
        }
    }
}
