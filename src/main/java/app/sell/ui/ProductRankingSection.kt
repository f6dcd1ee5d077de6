/*
 * Draws a product sales ranking inside a column: a bold heading, a 20 dp gap, then one sales row
 * per product in list order. An empty list shows a placeholder instead. The code neither sorts nor
 * trims the products, so their order and the number shown under the TOP10 heading come entirely
 * from the list the caller passes in.
 */
package app.sell.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.LocalAppColors
import app.ui.empty.EmptyPlaceholder
import com.bribelix.android.sell.api.ReportProductItem

class ProductRankingSection(private val products: List<ReportProductItem>) {
    @Composable
    operator fun invoke(scope: ColumnScope): Unit = scope.run {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Colors are read from LocalAppColors at composition, so the heading follows whichever
            // palette the enclosing theme provides.
            val colors = LocalAppColors.current
            Text(
                "商品销量排行TOP10",
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                color = colors.textPrimary
            )
            Spacer(Modifier.height(20.dp))
            // The placeholder replaces the rows, but the heading and the 20 dp gap above it are
            // still drawn.
            if (products.isEmpty()) {
                EmptyPlaceholder(text = "暂无数据", icon = EmptyContent.icon)
            } else {
                // With three products the index runs from 0 to 2, so the 12 dp spacer appears
                // after rows 0 and 1 only.
                products.forEachIndexed { index, item ->
                    ProductSalesItem(productName = item.name, sales = item.nums)
                    // spacing only between rows, not after the last one
                    if (index < products.size - 1) Spacer(Modifier.height(12.dp))
                }
            }
        }
    }
}
