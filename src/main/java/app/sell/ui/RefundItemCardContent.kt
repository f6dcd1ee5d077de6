/*
 * Returns a composable lambda with a ColumnScope receiver, so a card can invoke it inside its own
 * column to lay out a refund's body. The inner full-width Column stacks a header row of two tags,
 * a date row, a divider and the stock table for refundItem.stockChangeItems, with a 12dp gap
 * between sections.
 */
package app.sell.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.format.StringUtils
import app.icons.IBestIcon
import app.ui.divider.divider as IBestDivider
import app.ui.tag.BadgeSize
import app.ui.tag.BadgeVariant
import app.ui.tag.AppButton as IBestTag
import com.bribelix.ibest.ui.theme.IBestTheme
import com.bribelix.android.sell.data.model.FrozenRefundItem

// Card body for a frozen refund: header tags, refund date, divider and the stock change items.
fun RefundItemCardContent(refundItem: FrozenRefundItem): @Composable ColumnScope.() -> Unit = {
    Column(modifier = Modifier.fillMaxWidth()) {
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            IBestTag(
                text = "还货冻结",
                variant = BadgeVariant.WARNING,
                size = BadgeSize.SMALL,
                plain = true,
            )
            // Weighted spacer takes all leftover row width, pushing the status tag to the right
            // edge while the fixed tag stays left.
            Spacer(Modifier.weight(1f))
            IBestTag(
                // Out-of-range status values show "未知"
                text = listOf("待确认", "已确认", "已拒绝").getOrElse(refundItem.status) { "未知" },
                variant = when (refundItem.status) {
                    // The colour follows the same status index as the text: 1 gives SUCCESS, 2
                    // gives DANGER, and both 0 and any out-of-range value such as 5 fall to
                    // WARNING, so an unknown status looks like a pending one.
                    1 -> BadgeVariant.SUCCESS
                    2 -> BadgeVariant.DANGER
                    else -> BadgeVariant.WARNING
                },
                size = BadgeSize.SMALL
            )
        }
        Spacer(modifier = Modifier.height(12.dp))
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            IBestIcon("calendar-o", tint = IBestTheme.colors.iconColor, size = 14.sp)
            Spacer(modifier = Modifier.width(4.dp))
            // weight(1f) lets the date text fill the width left after the 14sp icon and 4dp gap.
            Text(
                text = "还货时间：${StringUtils.take(10, refundItem.createdAt)}",
                modifier = Modifier.weight(1f),
                fontSize = 14.sp,
                color = IBestTheme.colors.textColor
            )
        }
        // Equal 12dp gaps above and below the divider keep it centred between the date row and the
        // table.
        Spacer(modifier = Modifier.height(12.dp))
        IBestDivider()
        Spacer(modifier = Modifier.height(12.dp))
        StockTable(refundItem.stockChangeItems)
    }
}
