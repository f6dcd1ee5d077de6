/*
 * Draws the body of a commission child order card: a top row with the serial number and the
 * amount, a faint divider, then status, creation time, shipping address and the item table. Every
 * value comes straight from the passed item. The only conversion is dividing orderAmount by 100.0
 * for display.
 */
package app.sell.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bribelix.android.sell.api.CommissionChildOrderItem
import com.bribelix.ibest.ui.theme.IBestTheme
import amount.AmountTextComposable

@Composable
fun ColumnScope.OrderCardContent2(item: CommissionChildOrderItem) {
    // The ColumnScope receiver means this can only be called inside a Column. Its own full-width
    // Column stacks everything from the top start edge.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top, // Align to top
        horizontalAlignment = Alignment.Start // Align to start
    ) {
        // 订单编号和金额区域（左右分栏）
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weighted children are measured after unweighted ones, so the amount gets its width
            // first and the serial number takes only what is left. With fill = false, a short
            // number keeps its natural width instead of stretching.
            Text(
                text = "订单号：${item.serialId}",
                modifier = Modifier.weight(1f, fill = false), // 按权重分配，不强制占满
                style = TextStyle(
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    color = IBestTheme.colors.textPrimary
                ),
                overflow = androidx.compose.ui.text.style.TextOverflow.Ellipsis,
                maxLines = 1 // 单行显示，超过部分省略
            )
            // Keeps at least 12dp between the number and the amount. An orderAmount of 12345
            // reaches AmountText as 123.45.
            Spacer(modifier = Modifier.width(12.dp))
            // 金额（分转元）
            AmountTextComposable.AmountText(
                amount = item.orderAmount / 100.0,
                fontSize = 18.sp,
                color = IBestTheme.colors.primary
            )
        }

        // 分栏间分隔线
        androidx.compose.foundation.layout.Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(IBestTheme.colors.border.copy(alpha = 0.5f))
        )

        Spacer(modifier = Modifier.height(12.dp))

        // 订单信息卡片2：订单状态、创建时间、收货地址、商品表格
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // 订单状态
            OrderInfoRow(
                label = "订单状态",
                value = item.statusDesc,
                highlight = true
            )
            // 创建时间
            OrderInfoRow(
                label = "创建时间",
                value = item.createdAt
            )
            // 收货地址
            OrderInfoRow(
                label = "收货地址",
                value = item.shipAddress
            )
            // Inside the spacedBy(8.dp) column this spacer adds to the regular gaps, so the
            // address row and the table end up 8 + 12 + 8 = 28dp apart.
            Spacer(modifier = Modifier.height(12.dp))
            // 商品表格
            ProductTable(list = item.orderItems)
        }
    }
}
