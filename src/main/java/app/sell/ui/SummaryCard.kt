/*
 * Renders a titled summary of team statistics as two rows of three labelled figures separated by
 * vertical dividers. Counts print as plain numbers, while the two money figures use a yuan sign
 * and two decimals, with accent colouring.
 */
package app.sell.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bribelix.ibest.ui.theme.IBestTheme

class SummaryCard(
    private val stats: TeamSummaryData
) {
    @Composable
    operator fun ColumnScope.invoke() {
        val colors = IBestTheme.colors
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = "数据汇总",
                modifier = Modifier
                    .padding(bottom = 12.dp),
                color = colors.textPrimary,
                fontSize = 13.sp,
                fontWeight = FontWeight.Medium
            )
            // SpaceEvenly spreads the three items and two dividers across the full width; both
            // rows use the same arrangement so their columns line up.
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.Top
            ) {
                SummaryItem("新增客户", "${stats.newCustomer}", colors.textSecondary)
                VerticalDivider()
                // rakeBackSum is divided by 100.0 before formatting, e.g. 12345 becomes "¥123.45";
                // format uses the default locale, so the decimal separator follows the device.
                SummaryItem("分润金额", "¥%.2f".format(stats.rakeBackSum / 100.0), colors.accent)
                VerticalDivider()
                SummaryItem("新增黑卡", "${stats.blackCardCustomer}", colors.textSecondary)
            }
            Spacer(modifier = Modifier.height(16.dp))
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.Top
            ) {
                SummaryItem("新增企微", "${stats.wecomCustomer}", colors.textSecondary)
                VerticalDivider()
                SummaryItem("新增订单", "${stats.orderNumber}", colors.textSecondary)
                VerticalDivider()
                // Unlike the profit figure, orderSum is formatted as is, with no division by 100.
                SummaryItem("订单金额", "¥%.2f".format(stats.orderSum), colors.accent)
            }
        }
    }
}
