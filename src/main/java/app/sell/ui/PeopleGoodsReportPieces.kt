/*
 * Shows the salesman-by-product report as two summary figures and a lazy table. The figures are
 * counted from a TeamReportSuccess state, and any other state counts as 0. In the table, each
 * row's product and money cells scroll sideways through one shared ScrollState, which is also
 * handed to the header. The name column stays fixed.
 */
package app.sell.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import app.sell.state.NoticeBase
import app.sell.state.TableRowData
import app.sell.state.TeamReportSuccess
import com.bribelix.ibest.ui.theme.IBestTheme

/** The people card: how many salesmen the loaded report has (0 before it loads). */
@Composable
fun ColumnScope.PeopleSummaryContent(state: NoticeBase) {
    SummaryFigure(title = "业务员", value = (state as? TeamReportSuccess)?.rows?.size ?: 0)
}

/** The goods card: how many products the loaded report has (its headers less 业务员, 经理应收 and 经理实收). */
@Composable
fun ColumnScope.GoodsSummaryContent(navigator: NavController, state: NoticeBase) {
    // The headers are taken to hold three names that are not products. With no loaded report the
    // fallback 3 gives 3 - 3 = 0. Headers of 业务员, 经理应收, 经理实收 and five products give 8 - 3 = 5.
    SummaryFigure(title = "商品", value = ((state as? TeamReportSuccess)?.headers?.size ?: 3) - 3)
}

@Composable
private fun SummaryFigure(title: String, value: Int) {
    val c = IBestTheme.colors
    Text(text = title, color = c.textSecondary, fontSize = 13.sp)
    Spacer(modifier = Modifier.height(6.dp))
    Text(text = value.toString(), color = c.primary, fontSize = 22.sp, fontWeight = FontWeight.Bold)
}

/**
 * The report's table: the header row, then a row a salesman with the fixed name column and, scrolled with the
 * header by scrollState, each product's quantity and the manager's receivable and received money.
 */
@Composable
fun ColumnScope.PeopleReportLazyList(scrollState: ScrollState, reportData: TeamReportSuccess) {
    val c = IBestTheme.colors
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        item { PeopleGoodsReportHeader(scrollState = scrollState, reportState = reportData) }
        // There is one row per TableRowData. The headers list is passed down so each row builds
        // its cells in header order.
        items(reportData.rows) { row -> PeopleGoodsReportRow(row, reportData.headers, scrollState) }
    }
}

@Composable
private fun PeopleGoodsReportRow(row: TableRowData, headers: List<String>, scrollState: ScrollState) {
    val c = IBestTheme.colors
    Row(modifier = Modifier.height(44.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(text = row.salesmanName, modifier = Modifier.width(90.dp), color = c.textColor, fontSize = 13.sp, textAlign = TextAlign.Center)
        // weight(1f) gives the scrolling cells the width left over after the 90 dp name column.
        // Because every row shares scrollState, all rows scroll together.
        Box(modifier = Modifier.weight(1f).horizontalScroll(scrollState)) {
            Row {
                // The first header is skipped, and the fixed name column shows the salesman
                // instead. Money headers print with no decimals, so 1234.56 shows as 1235. A
                // product missing from productAmounts shows 0.
                headers.drop(1).forEach { header ->
                    val text = when (header) {
                        "经理应收" -> String.format("%.0f", row.managerReceivable)
                        "经理实收" -> String.format("%.0f", row.managerReceived)
                        else -> (row.productAmounts[header] ?: 0).toString()
                    }
                    // Headers longer than four characters get a 140 dp cell and the rest get 90
                    // dp, so a column's width follows its header's length.
                    Text(text = text, modifier = Modifier.width(if (header.length > 4) 140.dp else 90.dp), color = c.textColor, fontSize = 13.sp, textAlign = TextAlign.Center)
                }
            }
        }
    }
    HorizontalDivider(thickness = 0.5.dp, color = c.dividerColor)
}
