/*
 * Renders the totals row of a salesman list: a bold label, a count and three profit amounts
 * divided by 100. The class is itself the composable item content, so its four totals are fixed
 * when it is built and each invoke only lays them out; nothing is stored or read back. Column
 * widths come from row weights, not fixed sizes.
 */
package app.sell.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import amount.AmountTextComposable
import com.bribelix.ibest.ui.theme.IBestTheme

/**
 * 业务员列表的合计行
 * 显示合计标签、数量以及三项金额
 */
class SalesmanSummaryItem(
    private val totalCount: Int,
    private val totalFirstProfit: Double,
    private val totalContinuousProfit: Double,
    private val totalRenewalProfit: Double
) : @Composable (LazyItemScope) -> Unit {

    /**
     * Implements the composable item-content function type; call it from an item's own content (handed directly
     * as item content it has no plain Function3 invoke); the scope argument is not read here.
     */
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // Every child carries a weight (1.5 + 0.8 + 1.2 + 1 + 1 = 5.5), so the row splits its
        // width after padding in those shares and SpaceBetween has no spare room to spread; the
        // label, for example, gets 1.5/5.5 of it.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(IBestTheme.colors.highlightBackground.copy(alpha = 0.5f))
                .padding(horizontal = 12.dp, vertical = 14.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // 合计标签
            Text(
                text = "合计",
                modifier = Modifier.weight(1.5f),
                fontSize = 13.sp,
                fontWeight = FontWeight.ExtraBold,
                color = IBestTheme.colors.titleText
            )
            
            // 数量
            Text(
                text = "$totalCount",
                modifier = Modifier.weight(0.8f),
                fontSize = 13.sp,
                fontWeight = FontWeight.Bold,
                color = IBestTheme.colors.valueText
            )
            
            // 金额数值除以 100 后显示
            Box(modifier = Modifier.weight(1.2f)) {
                // The division happens before the call, so a total of 12345.0 is passed as 123.45,
                // and a negative total stays negative.
                AmountTextComposable(
                    amount = totalFirstProfit / 100.0,
                    fontSizeSmall = 11.sp,
                    fontSize = 13.sp,
                    unitSize = 11.sp,
                    textColor = IBestTheme.colors.valueText
                )
            }
            
            // This column and the last are narrower than the first amount (weight 1 against 1.2),
            // and changing any one weight shifts the widths of all the others.
            Box(modifier = Modifier.weight(1f)) {
                AmountTextComposable(
                    amount = totalContinuousProfit / 100.0,
                    fontSizeSmall = 11.sp,
                    fontSize = 13.sp,
                    unitSize = 11.sp,
                    textColor = IBestTheme.colors.valueText
                )
            }
            
            Box(modifier = Modifier.weight(1f)) {
                // Uses the same font sizes and colour as the other two amounts, so the three
                // amount columns look alike.
                AmountTextComposable(
                    amount = totalRenewalProfit / 100.0,
                    fontSizeSmall = 11.sp,
                    fontSize = 13.sp,
                    unitSize = 11.sp,
                    textColor = IBestTheme.colors.valueText
                )
            }
        }
    }
}
