/*
 * Renders one order as a summary card: a header with the order number and status label, a
 * delivery-method line, one block per goods entry, and a footer with the entry count and paid
 * total. The Composable invoke reads every value straight from the UserOrderItem held in order and
 * takes colors from IBestTheme.colors. The status text comes from orderStatusLabel, a pure mapping
 * of the order's numeric status fields. Null fields fall back to defaults such as an empty id,
 * zero entries or 0.00.
 */
package app.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bribelix.android.company.api.UserOrderItem
import com.bribelix.ibest.ui.theme.IBestTheme

class OrderItemCardContent(val order: UserOrderItem) {
    
    @Composable
    fun invoke(scope: ColumnScope) {
        // Colors are read once per composition and shared by every text below.
        val colors = IBestTheme.colors
        
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // 订单头部
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A null order_id leaves the label prefix with nothing after it.
                Text(
                    text = "订单编号：${order.order_id ?: ""}",
                    color = colors.textSecondary,
                    fontSize = 14.sp
                )
                Text(
                    text = orderStatusLabel(order),
                    color = colors.primary,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium
                )
            }
            
            // Only goods_show_type equal to 10 picks the first delivery label; any other value,
            // null included, shows the face-to-face label.
            Spacer(modifier = Modifier.height(8.dp))
            
            // 配送方式
            Text(
                text = "配送方式：${if (order.goods_show_type == 10) "快递配送" else "面对面交易"}",
                color = colors.textSecondary,
                fontSize = 12.sp
            )
            
            Spacer(modifier = Modifier.height(12.dp))
            
            // 商品列表
            order.item?.forEachIndexed { index, item ->
                if (index > 0) {
                    Spacer(modifier = Modifier.height(12.dp))
                }
                orderGoodsItem(item)
            }
            
            Spacer(modifier = Modifier.height(12.dp))
            
            // 订单合计
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The count is the number of entries in order.item, and 0 when that list is null.
                Text(
                    text = "共 ${order.item?.size ?: 0} 件",
                    color = colors.textSecondary,
                    fontSize = 14.sp
                )
                
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = "合计：",
                        color = colors.textPrimary,
                        fontSize = 14.sp
                    )
                    // payed is printed as given after the ¥ sign with no number formatting; null
                    // shows 0.00.
                    Text(
                        text = "¥${order.payed ?: "0.00"}",
                        color = colors.price,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
            }
        }
    }
    
    /**
     * Status 2 and 3 give fixed labels, while null is treated as 0 and, like any value other than
     * 1 to 3, gives the unknown label. Only status 1 looks at the pay, ship, confirm and comment
     * fields, each null also counted as 0.
     */
    private fun orderStatusLabel(order: UserOrderItem): String {
        return when (order.status ?: 0) {
            1 -> {
                // Branches are tried in order, so pay_status 1 wins before any shipping check, and
                // a pay_status of 0 or null matches no branch and falls to the final processing
                // label. For example, pay_status 2, ship_status 1 and group_team_id 5 yield the
                // awaiting-group label, while a group_team_id of null or 0 yields awaiting
                // shipment.
                if (order.pay_status == 1) {
                    "待付款"
                } else if ((order.pay_status ?: 0) >= 2 && (order.ship_status ?: 0) == 1) {
                    if ((order.group_team_id ?: 0) > 0) "待成团" else "待发货"
                } else if ((order.pay_status ?: 0) >= 2 && (order.ship_status ?: 0) == 2) {
                    "部分发货"
                } else if ((order.pay_status ?: 0) >= 2 && (order.ship_status ?: 0) >= 3 && (order.confirm ?: 0) == 1) {
                    "已发货"
                } else if ((order.pay_status ?: 0) >= 2 && (order.ship_status ?: 0) >= 3 && (order.confirm ?: 0) >= 2 && (order.is_comment ?: 0) == 1) {
                    "待评价"
                } else if ((order.pay_status ?: 0) >= 2 && (order.ship_status ?: 0) >= 3 && (order.confirm ?: 0) >= 2) {
                    // Reached only when is_comment is not 1; values of 2 or more give the reviewed
                    // label, and 0 or null fall back to processing.
                    if ((order.is_comment ?: 0) >= 2) "已评价" else "处理中"
                } else {
                    "处理中"
                }
            }
            2 -> "完成"
            3 -> "取消"
            else -> "未知状态"
        }
    }
}
