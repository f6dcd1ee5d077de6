/*
 * Renders the body of an order status card. It shows a status line chosen from the order and pay
 * states, then the recipient's name, phone and address. A logistics block follows only when a
 * carrier name or tracking code is present. That block has a copy button for the tracking code, a
 * dial icon for the carrier phone, and the postage. All text comes from the given order item and
 * all colours from the given theme colours.
 */
package app.ui.compose

import android.content.ClipboardManager
import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material.icons.filled.Inventory
import androidx.compose.material.icons.filled.Phone
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.ThemeColors
import com.bribelix.android.company.data.model.OrderItem

/**
 * Holds the order and colours for one card. The content is drawn by calling the invoke extension,
 * so a caller must run it inside a ColumnScope.
 */
class OrderStatusCardContent(
    private val orderItem: OrderItem,
    private val colors: ThemeColors
) {
    @Composable
    operator fun ColumnScope.invoke() {
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            val itemOrderState = orderItem.orderState
            // Pay state only matters for order state 1: pay state 1 reads as paid and awaiting
            // shipment, and any other pay state reads as awaiting payment. States 2 to 4 map to
            // fixed texts, and any other value, including 0, falls to the unknown-state text.
            val orderStateText = when (itemOrderState) {
                1 -> if (orderItem.payState == 1) "您的订单已经支付完成，正在等待发货" else "等待支付"
                2 -> "正在等待发货"
                3 -> "商品已发货，等待收货"
                4 -> "订单已完成"
                else -> "订单状态未知"
            }
            Text(text = orderStateText, color = colors.textPrimary, fontSize = 14.sp)
            Spacer(modifier = Modifier.height(12.dp))
            // Name and phone are joined with two spaces into one text. SpaceBetween has no visible
            // effect with a single child.
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.Top) { Text(text = orderItem.shipName + "  " + orderItem.shipMobile, color = colors.textSecondary, fontSize = 14.sp) }
            Spacer(modifier = Modifier.height(4.dp))
            Text(text = orderItem.shipAddress, color = colors.textTertiary, fontSize = 14.sp)

            // The block and its divider show if either the carrier name or the tracking code is
            // non-blank. The phone row and postage inside it appear whenever the block does, even
            // when there is no phone.
            if (!orderItem.logisticsName.isBlank() || !orderItem.logisticsCode.isBlank()) {
                val context = LocalContext.current
                // The clipboard service is fetched on every recomposition of this block. It is
                // then passed to the copy action and also used as a remember key.
                val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                Spacer(modifier = Modifier.height(16.dp))
                HorizontalDivider(thickness = 1.dp, color = colors.divider)
                Spacer(modifier = Modifier.height(16.dp))

                Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
                    Icon(imageVector = Icons.Default.Inventory, contentDescription = null, modifier = Modifier.size(18.dp), tint = colors.textSecondary)
                    Spacer(modifier = Modifier.width(8.dp))
                    Text(text = "物流信息", color = colors.textSecondary, fontSize = 16.sp, fontWeight = FontWeight.Medium)
                }
                Spacer(modifier = Modifier.height(8.dp))
                // The start padding of 26dp equals the 18dp header icon plus the 8dp spacer, so
                // these lines sit under the header text.
                Column(modifier = Modifier.padding(start = 26.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    if (!orderItem.logisticsName.isBlank()) {
                        Text(text = "物流公司：${orderItem.logisticsName}", color = colors.textSecondary, fontSize = 14.sp)
                        Spacer(modifier = Modifier.height(4.dp))
                    }

                    if (!orderItem.logisticsCode.isBlank()) {
                        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
                            Text(text = "运单编号：${orderItem.logisticsCode}", color = colors.textSecondary, fontSize = 14.sp)
                            Spacer(modifier = Modifier.width(8.dp))
                            // The click handler is remembered and rebuilt only when the order,
                            // clipboard manager or context changes. Mode 6 is passed unchanged to
                            // DisbandTeamAction.
                            Surface(modifier = Modifier.clickable(onClick = remember(orderItem, clipboardManager, context) { DisbandTeamAction(orderItem, clipboardManager, context, 6) }), shape = RoundedCornerShape(12.dp), color = Color.Transparent, border = BorderStroke(0.5.dp, colors.primary)) {
                                Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier
                                    .run {
                                        padding(
                                            horizontal = 4.dp,
                                            vertical = 6.dp
                                        )
                                    }) {
                                    Icon(imageVector = Icons.Default.ContentCopy, contentDescription = null, modifier = Modifier.size(12.dp), tint = colors.primary)
                                    Spacer(modifier = Modifier.width(4.dp))
                                    Text(text = "复制", color = colors.primary, fontSize = 12.sp)
                                }
                            }
                        }
                        Spacer(modifier = Modifier.height(4.dp))
                    }

                    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
                        // A null phone prints as an empty string after the label. The dial icon is
                        // added only for a non-blank number.
                        Text(text = "联系人电话：${orderItem.logisticsPhone ?: ""}", color = colors.textSecondary, fontSize = 14.sp)
                        if (!orderItem.logisticsPhone.isNullOrBlank()) {
                            Spacer(modifier = Modifier.width(4.dp))
                            Icon(imageVector = Icons.Default.Phone, contentDescription = "拨打电话", modifier = Modifier.size(16.dp).clickable(onClick = remember(orderItem, context) { OrderItemAction(context, orderItem, 1) }), tint = colors.primary)
                        }
                    }
                    Spacer(modifier = Modifier.height(4.dp))
                    // Postage is divided by 100.0, so 1250 shows as 12.5 and 1200 as 12.0. No
                    // fixed decimal formatting is applied.
                    Text(text = "运费(自付)：${orderItem.postage / 100.0}", color = colors.textSecondary, fontSize = 14.sp)
                }
            }
        }
    }
}
