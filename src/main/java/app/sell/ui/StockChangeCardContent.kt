/*
 * Renders a stock change as a card body: its id and update time, a divider, a rounded panel
 * listing each item through showProductRow, and a right-aligned pair of reject and confirm
 * buttons. Items are separated by dividers, with none after the last. The buttons perform no
 * action themselves; each only sets its MutableState to true. The caller that owns rejectState and
 * confirmState must observe them and reset them.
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import button.StyledButton
import app.ui.divider.divider
import com.bribelix.android.company.api.StockChange
import com.bribelix.ibest.ui.theme.IBestTheme

@Composable
fun ColumnScope.StockChangeCardContent(
    stockChange: StockChange,
    rejectState: MutableState<Boolean>,
    confirmState: MutableState<Boolean>,
) {
    Column(
        modifier = Modifier
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // 头部：订单ID + 操作时间
        Text(
            text = "订单编号：${stockChange.id}",
            style = TextStyle(
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                color = IBestTheme.colors.textPrimary,
            )
        )
        Spacer(modifier = Modifier.height(8.dp))
        // updatedAt is printed as it is, so the shown format is whatever StockChange holds.
        Text(
            text = "操作时间：${stockChange.updatedAt}",
            style = TextStyle(
                fontSize = 12.sp,
                color = IBestTheme.colors.textSecondary,
            )
        )

        // 分割线
        divider(
            modifier = Modifier.padding(vertical = 12.dp)
        )

        // 商品列表
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(8.dp))
                .background(IBestTheme.colors.backgroundLight)
                .padding(8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // An empty item list draws nothing.
            stockChange.stockChangeItems.forEachIndexed { index, item ->
               showProductRow(item)
                // The check uses position, so an earlier item equal to the last one still gets a
                // divider.
                if (index != stockChange.stockChangeItems.lastIndex) {// 分割线（最后一项不显示）
                    divider(
                        modifier = Modifier.padding(vertical = 8.dp),
                        color = IBestTheme.colors.divider
                    )
                }
            }
        }

        // 底部：按钮组
        Spacer(modifier = Modifier.height(16.dp))
        // Arrangement.End pushes the buttons to the right edge. With two fixed 90dp buttons and a
        // 12dp gap, the group takes 192dp.
        Row(modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End, // 右对齐
            verticalAlignment = Alignment.Top
        )  {

            // Setting rejectState to true is the only effect. Nothing here sets it back to false,
            // so a second tap changes nothing until the owner resets it.
            StyledButton(
                onClick = {
                    rejectState.value = true
                },
                variant = button.ButtonVariant.DANGER,
                size = button.ButtonSize.SMALL,
                text = "拒绝收货",
                ghost = true,
                clickable = true,
                modifier = Modifier.width(90.dp)
            )

            Spacer(modifier = Modifier.width(12.dp))

            // Follows the reject button's pattern, differing only in the PRIMARY variant, no ghost
            // flag, and setting confirmState instead.
            StyledButton(
                onClick = {
                    confirmState.value = true
                },
                variant = button.ButtonVariant.PRIMARY,
                size = button.ButtonSize.SMALL,
                text = "确认收货",
                clickable = true,
                modifier = Modifier.width(90.dp)
            )
        }
    }
}
