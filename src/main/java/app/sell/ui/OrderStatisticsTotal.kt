/*
 * Draws the totals row of an order statistics view: a semibold label, then the summed payAmount of
 * every entry converted to a decimal amount, then a spacer. The unweighted amount is measured
 * first, and the remaining width is split 1.5 to 0.8 between the label and the spacer, which holds
 * the amount in place between them.
 */
package app.sell.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import amount.AmountTextComposable
import app.ui.theme.LocalAppColors
import com.bribelix.android.company.data.model.OrderStatisticsResponse

@Composable
fun ColumnScope.OrderStatisticsTotal(response: OrderStatisticsResponse) {
    // 总计行
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        val colors = LocalAppColors.current
        Text(
            "总计",
            fontSize = 15.sp,
            color = colors.valueColor,
            fontWeight = FontWeight.SemiBold,
            modifier = Modifier.weight(1.5f)
        )

        // 计算总计金额
        val totalAmount = response.list.sumOf { it.payAmount }

        val colors2 = LocalAppColors.current
        // Dividing by 100.0 turns the sum into a Double. For example, entries of 1250 and 300 give
        // 1550, shown as 15.5, and an empty list gives 0.0.
        AmountTextComposable(totalAmount / 100.0, fontSize = 18.sp, color = colors2.primary)

        Spacer(modifier = Modifier.weight(0.8f))
    }
}
