/*
 * Renders a settled-revenue table as Compose UI: a header row, an 8 dp gap, then one row per
 * BalanceItem with a divider between rows. The class is a ColumnContent whose invoke draws
 * everything into its own Column, using only the list given at construction.
 */
package app.sell.ui

import android.annotation.SuppressLint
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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.compose.ColumnContent
import app.ui.divider.divider
import app.ui.theme.LocalAppColors
import app.sell.state.BalanceItem

/**
 * Holds the rows to show. With an empty list only the header and gap are drawn, since
 * forEachIndexed then runs no iterations.
 */
class RevenueOverviewListContent(val items: List<BalanceItem>): ColumnContent {

    /**
     * The lint suppression covers the "%.2f" formatting below, which uses the device's default
     * locale, so the decimal separator can differ by region.
     */
    @SuppressLint("DefaultLocale")
    @Composable
    override fun invoke(scope: ColumnScope) {
        Column(
            modifier = Modifier) {
            // 表头
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The label cell takes all width left over through weight, while the amount cell
                // is a fixed 100 dp. The data rows use the same two widths, so header and values
                // line up as columns.
                Text(
                    text = "类型",
                    modifier = Modifier.weight(1f),
                    color = LocalAppColors.current.textPrimary,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium
                )
                Text(
                    text = "已结算(元)",
                    modifier = Modifier.width(100.dp),
                    color = LocalAppColors.current.textPrimary,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.End
                )
            }

            Spacer(modifier = Modifier.height(8.dp))

            // 数据行
            items.forEachIndexed { index, it ->
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The label cell is a fixed text, so only the amount differs from row to row.
                    Text(
                        text = "家清网线上物流",
                        modifier = Modifier.weight(1f),
                        color = LocalAppColors.current.textSecondary,
                        fontSize = 14.sp
                    )
                    // Formats settled to two decimals, so 3.5 becomes 3.50, right-aligned under
                    // the header's amount title.
                    Text(
                        "%.2f".format(it.settled),
                        modifier = Modifier.width(100.dp),
                        color = LocalAppColors.current.textSecondary,
                        fontSize = 14.sp,
                        textAlign = TextAlign.End
                    )
                }

                // Dividers go only between rows. The last row is found by its index, so
                // equal items elsewhere in the list still get a divider.
                if (index != items.lastIndex) {
                    divider(Modifier.padding(vertical = 6.dp))
                }
            }
        }
    }
}
