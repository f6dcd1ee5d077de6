/*
 * Renders a card for one StockChange: a header with a coloured badge and the creation time, the
 * member's nickname, a header row for the item list, then one productRow per item. Only when the
 * change has status 0 and its toShopId equals shopId does it add two action buttons. The buttons
 * do no work themselves: each only sets rejectState or confirmState to true, so whoever created
 * those MutableStates must watch them and act. The badge Triple is read as label text, background
 * colour and text colour, in that order.
 */
package app.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.ui.divider.divider
import app.ui.theme.ThemeColors
import com.bribelix.android.company.api.StockChange
import button.StyledButton
import button.ButtonVariant
import button.ButtonSize

/**
 * All inputs arrive through the constructor and invoke reads them during composition; the two
 * MutableState flags are shared with the creator of the instance, which is where the button
 * presses become visible.
 */
private class StockHistoryCardContent(
    val colors: ThemeColors,
    val stockChange: StockChange,
    val shopId: String,
    val badge: Triple<String, Color, Color>,
    val prefix: String,
    val rejectState: MutableState<Boolean>,
    val confirmState: MutableState<Boolean>
) {

    @Composable
    operator fun invoke(scope: androidx.compose.foundation.layout.ColumnScope) {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // SpaceBetween pushes the badge to the left edge and the creation time to the right
            // edge of the header.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(colors.background)
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // clip comes before background so the badge.second fill is drawn inside the 4dp
                // rounded corners rather than as a square.
                Box(
                    modifier = Modifier
                        .clip(RoundedCornerShape(4.dp))
                        .background(badge.second)
                        .padding(horizontal = 8.dp, vertical = 4.dp)
                ) {
                    Text(
                        text = badge.first,
                        color = badge.third,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Medium
                    )
                }
                // createdAt is shown exactly as stored, with no date formatting here.
                Text(
                    text = stockChange.createdAt,
                    color = colors.textSecondary,
                    fontSize = 13.sp
                )
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "队员：",
                    color = colors.textSecondary,
                    fontSize = 14.sp
                )
                // Shows "--" when either user or its nickName is null.
                Text(
                    text = stockChange.user?.nickName ?: "--",
                    color = colors.accent,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium
                )
            }
            divider(hairline = true, color = colors.divider)
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 10.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) gives the name header all the width left after the fixed 72dp
                // quantity header.
                Text(
                    text = "商品名称",
                    modifier = Modifier.weight(1f),
                    color = colors.textPrimary,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Medium
                )
                // prefix is joined in front of the quantity label, so the caller picks its
                // wording; the fixed width with End alignment keeps it flush right.
                Text(
                    text = prefix + "数量",
                    modifier = Modifier.width(72.dp),
                    color = colors.textPrimary,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Medium,
                    textAlign = androidx.compose.ui.text.style.TextAlign.End
                )
            }
            // isLast is true only for the final index, e.g. with 3 items only index 2 gets it; an
            // empty list draws no rows.
            repeat(stockChange.stockChangeItems.size) { index ->
                productRow(stockChange.stockChangeItems[index], isLast = index == stockChange.stockChangeItems.size - 1)
            }
            // Actions for a change with status 0 addressed to this shop
            if (stockChange.status == 0 && stockChange.toShopId == shopId) {
                // The divider sits inside the condition, so it appears only together with the
                // buttons.
                divider(hairline = true, color = colors.divider)
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // remember keeps one lambda across recompositions; a press only sets
                    // rejectState to true and nothing here sets it back to false.
                    StyledButton(
                        modifier = Modifier.width(72.dp),
                        variant = ButtonVariant.DEFAULT,
                        size = ButtonSize.SMALL,
                        text = "拒绝",
                        ghost = true,
                        onClick = remember {
                            { rejectState.value = true }
                        }
                    )
                    Spacer(modifier = Modifier.width(12.dp))
                    // Same pattern for confirmState, with a wider 88dp width for its longer label.
                    StyledButton(
                        modifier = Modifier.width(88.dp),
                        variant = ButtonVariant.PRIMARY,
                        size = ButtonSize.SMALL,
                        text = "确认收货",
                        onClick = remember {
                            { confirmState.value = true }
                        }
                    )
                }
            }
        }
    }
}
