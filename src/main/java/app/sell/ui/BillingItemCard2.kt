/*
 * Renders one frozen billing item as a card with four parts: a row of two badges, a row with the
 * member's nickname and creation date, a row with the amount and total quantity, and then a
 * divider above a StockTable of the item's stock change items. Every value shown is read from the
 * billingItem given to the constructor. Calling the instance composes the card, so the call must
 * come from a composable context.
 */
package app.sell.ui

import androidx.compose.foundation.layout.Arrangement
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

import app.ui.tag.AppButton
import app.ui.tag.BadgeSize
import app.ui.tag.BadgeVariant
import com.bribelix.android.sell.data.model.FrozenBillingItem
import app.icons.Icon
import app.ui.divider.divider
import com.bribelix.ibest.ui.theme.IBestTheme

class BillingItemCard2(
    private val billingItem: FrozenBillingItem
) {
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                AppButton(
                    variant = BadgeVariant.PRIMARY,
                    size = BadgeSize.SMALL,
                    text = "开单冻结",
                    loading = false
                )
                // The weighted spacer takes all the width left in the row, which pushes the status
                // badge to the right edge.
                Spacer(modifier = Modifier.Companion.weight(1f))
                // A payStatus of 2 selects the SUCCESS variant and the first label. Any other
                // value, including an unknown code, falls back to WARNING and the second label.
                AppButton(
                    variant = if (billingItem.payStatus == 2) BadgeVariant.SUCCESS else BadgeVariant.WARNING,
                    size = BadgeSize.SMALL,
                    text = if (billingItem.payStatus == 2) "已支付" else "待支付"
                )
            }
            Spacer(modifier = Modifier.height(12.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    "contact",
                    color = IBestTheme.colors.iconColor,
                    size = 14.sp
                )
                Spacer(modifier = Modifier.width(4.dp))
                // If the user or the nickname is null, the text shows "--" instead of failing.
                val str: String? = billingItem.user?.nickName
                val sb: StringBuilder = StringBuilder("队员: ").append(str ?: "--")
                // Each text in this row has weight 1, so the two texts split the width left after
                // the icons and spacers equally.
                Text(
                    text = sb.toString(),
                    modifier = Modifier.weight(1.0f),
                    fontSize = 14.sp,
                    color = IBestTheme.colors.textColor
                )
                Icon(
                    "calendar-o",
                    color = IBestTheme.colors.iconColor,
                    size = 14.sp
                )
                Spacer(modifier = Modifier.width(4.dp))
                // take(10) keeps at most the first ten characters. A 19-character timestamp is cut
                // to its first 10 characters, and a shorter string is shown whole without
                // throwing.
                val format: String = billingItem.createdAt.take(10)
                Text(
                    text = "日期: " + format,
                    modifier = Modifier.weight(1.0f),
                    fontSize = 14.sp,
                    color = IBestTheme.colors.textColor
                )
            }
            Spacer(modifier = Modifier.height(8.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Companion.Top
            ) {
                // yuanMoney is appended exactly as stored, with no rounding or formatting done
                // here.
                val sb2: StringBuilder = StringBuilder("金额: ¥").append(billingItem.yuanMoney)
                Text(
                    text = sb2.toString(),
                    modifier = Modifier.weight(1.0f),
                    fontSize = 14.sp,
                    color = IBestTheme.colors.textColor
                )
                // The total quantity is the sum of nums over every stock change item. An empty
                // list gives 0.
                Text(
                    text = StringBuilder("合计数量: ").append(
                        billingItem.stockChangeItemsList.sumOf { it.nums }
                    ).toString(),
                    modifier = Modifier.weight(1.0f),
                    fontSize = 14.sp,
                    color = IBestTheme.colors.textColor
                )
            }
            // Equal 12dp gaps on both sides of the divider separate the summary from the table.
            Spacer(modifier = Modifier.height(12.dp))
            divider()
            Spacer(modifier = Modifier.height(12.dp))
            // The table receives the same list that the quantity total above is summed from.
            StockTable(billingItem.stockChangeItemsList)
        }
    }
}
