/*
 * Draws an order's footer row: the total piece count on the left and two action buttons on the
 * right. Callers build an instance with the order, theme colors, pending flag and two click
 * callbacks, then call the instance inside a composition. The count is the sum of nums over
 * order.orderItems. isPending affects only the outlined secondary button, which it disables and
 * also passes to that button's label. The primary button is always enabled.
 */
package app.ui.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.ThemeColors
import com.bribelix.android.company.data.model.OrderItem

/**
 * 订单底部汇总与操作区内容。
 */
class OrderBottomActionsContent(
    val order: OrderItem,
    val colors: ThemeColors,
    val isPending: Boolean,
    val onSecondaryClick: () -> Unit,
    val onPrimaryClick: () -> Unit
) {
    /**
     * The operator form lets a caller write OrderBottomActionsContent(...)() as if it were a
     * composable function.
     */
    @Composable
    operator fun invoke() {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The sum is recomputed on each recomposition. For example, items with nums 2 and 3
            // give "共5件", and an empty list gives "共0件".
            val totalCount = order.orderItems.sumOf { it.nums }
            Text(
                text = "共${totalCount}件",
                color = colors.textSecondary,
                fontSize = 14.sp
            )
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top
            ) {
                // While isPending is true, this button ignores clicks, and OrderSecondaryLabel
                // gets the same flag to choose its text.
                OutlinedButton(
                    onClick = onSecondaryClick,
                    modifier = Modifier.height(40.dp),
                    enabled = !isPending,
                    shape = RoundedCornerShape(8.dp),
                    colors = ButtonDefaults.outlinedButtonColors(contentColor = colors.primary),
                    border = BorderStroke(1.dp, colors.primary),
                    content = { OrderSecondaryLabel(isPending) }
                )
                // No enabled argument is passed, so this button stays clickable even while
                // isPending is true.
                Button(
                    onClick = onPrimaryClick,
                    modifier = Modifier.height(40.dp),
                    shape = RoundedCornerShape(8.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = colors.primary),
                    content = { OrderPrimaryLabel(colors) }
                )
            }
        }
    }
}
