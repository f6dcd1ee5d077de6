package app.sell.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bribelix.android.sell.api.ReportTeamItem
import com.bribelix.ibest.ui.theme.IBestTheme
import app.ui.empty.EmptyPlaceholder
import app.ui.compose.ColumnContent

/**
 * Draws a team sales card from a fixed list of team items and a precomputed grand total, passed in
 * rather than summed from the items; as a ColumnContent it is invoked with the ColumnScope of the
 * column that hosts it.
 */
class TeamSalesPerformanceContent(
    private val teamItems: List<ReportTeamItem>,
    private val totalSales: Double,
) : ColumnContent {
    @Composable
    override fun invoke(scope: ColumnScope) {
        // The theme colors are read once here and reused for every text, badge, ring and legend
        // dot below.
        val c = IBestTheme.colors

        with(scope) {
            Column(modifier = Modifier.fillMaxWidth()) {
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
            Text(text = "分队销售业绩", color = c.textPrimary, fontSize = 16.sp, fontWeight = FontWeight.Bold)
            Box(
                modifier = Modifier
                    .background(c.primaryLight, RoundedCornerShape(12.dp))
                    .padding(horizontal = 12.dp, vertical = 6.dp)
            ) {
                // The "%.2f" format rounds the total to two decimals, so 1234.5 shows as ¥1234.50
                // and 0.005 may round up to ¥0.01.
                Text(text = "总业绩: ¥${String.format("%.2f", totalSales)}", color = c.primary, fontSize = 12.sp, fontWeight = FontWeight.Medium)
            }
        }
        Spacer(modifier = Modifier.height(24.dp))
        // With no team items, only the placeholder is shown under the header, with no ring and no
        // legend.
        if (teamItems.isEmpty()) {
            EmptyPlaceholder(text = "暂无团队数据")
        } else {
            Box(modifier = Modifier.fillMaxWidth().height(200.dp), contentAlignment = Alignment.Center) {
                // The 120dp gradient circle with an 80dp background-colored circle centered on it
                // leaves a 20dp-wide ring around the label.
                Box(modifier = Modifier.size(120.dp).background(
                    brush = Brush.radialGradient(listOf(c.primary, c.success)),
                    shape = CircleShape
                ), contentAlignment = Alignment.Center) {
                    Box(modifier = Modifier.size(80.dp).background(c.background, CircleShape), contentAlignment = Alignment.Center) {
                        // This label is constant text and is not computed from teamItems or
                        // totalSales.
                        Text(text = "100%", color = c.textPrimary, fontSize = 18.sp, fontWeight = FontWeight.Bold)
                    }
                }
                // Inside the 200dp Box, the legend is aligned to the bottom-start corner and
                // layered over the same area as the centered ring.
                Column(modifier = Modifier.align(Alignment.BottomStart).padding(start = 20.dp, bottom = 20.dp)) {
                    teamItems.forEachIndexed { i, item ->
                        val dotColor = listOf(c.primary, c.success, c.warning, c.danger, c.linkColor)[i % 5]
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Box(modifier = Modifier.size(12.dp).background(dotColor, CircleShape))
                            Spacer(modifier = Modifier.width(8.dp))
                            Text(text = "${item.name} ¥${String.format("%.2f", item.sales)}", color = c.textPrimary, fontSize = 14.sp)
                        }
                        // The 4dp gap goes only between rows, so three items get two gaps and
                        // nothing follows the last row.
                        if (i < teamItems.size - 1) Spacer(modifier = Modifier.height(4.dp))
                    }
                }
            }
        }
            }
        }
    }
}
