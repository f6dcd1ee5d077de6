/*
 * Renders a sales-ranking section: a bold heading, a fixed 20dp gap, then either an empty-state
 * placeholder or a column of SalesmanPerformanceItem rows. Each entry of salesmen becomes one row
 * with its name and sales, and every row gets the same maxSales, so all rows share one reference
 * value. The composable holds no state and draws whatever list it is given.
 */
package app.sell.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.material3.Text
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.LocalAppColors
import com.bribelix.android.sell.api.ReportSalesManItem
import app.ui.empty.EmptyPlaceholder

@Composable
fun SalesmanTop10Content(
    salesmen: List<ReportSalesManItem>,
    maxSales: Double
) {
    // Theme colors come from the LocalAppColors composition local, so the heading follows
    // whichever palette an enclosing provider supplies.
    val colors = LocalAppColors.current
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = "业务员销售业绩TOP10",
            color = colors.titleText,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold
        )
        Spacer(modifier = Modifier.height(20.dp))

        // An empty list shows only the placeholder text under the heading, and maxSales goes
        // unused.
        if (salesmen.isEmpty()) {
            EmptyPlaceholder(text = "暂无业务员数据")
        } else {
            // spacedBy puts 16dp between rows, so a list of n rows has n minus one gaps.
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // Rows appear in the list's own order and number, with no sorting or trimming
                // here.
                salesmen.forEach { man ->
                    SalesmanPerformanceItem(
                        name = man.name,
                        sales = man.sales,
                        maxSales = maxSales
                    )
                }
            }
        }
    }
}
