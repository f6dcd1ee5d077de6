/*
 * Draws an operating-statement report screen from view-model state, split into section composables
 * that each take one slice of the report data. `OperatingStatementsScreen` collects the view
 * model's state, keeps a date-picker visibility flag, and hands both to
 * `OperatingStatementsContent` inside a `PageScaffold`. Each list section first derives what its
 * bars need (a top-10 slice, the largest value, a total or an axis step) and passes it to a
 * matching `...Content` composable inside an `AppCard`. A two-column grid of metric cards, a row
 * of date-range filter buttons and a date-string helper complete the screen.
 */
package app.sell.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel

import app.sell.state.DateRangeType as TimeFilterType
import button.AppButton
import button.ButtonSize
import button.ButtonType
import app.ui.card.AppCard
import app.ui.page.PageScaffold
import com.bribelix.ibest.ui.theme.IBestTheme

import com.bribelix.android.sell.api.ReportProfitItem
import com.bribelix.android.sell.api.ReportSalesManItem
import com.bribelix.android.sell.api.ReportStaticsDetail
import com.bribelix.android.sell.api.ReportStockItem
import com.bribelix.android.sell.api.ReportTeamItem
import com.bribelix.android.sell.viewmodel.OperatingStatementsViewModel

import java.text.SimpleDateFormat
import java.util.Locale
import androidx.hilt.navigation.compose.hiltViewModel

/**
 * Shows three fixed footnote lines in the secondary text colour, spaced 4dp apart, each at 12sp
 * with a 16sp line height.
 */
@Composable
public fun FormulaDescriptionSection() {
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 4.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        Text(
            text = "*\u9500\u552e\u91d1\u989d=\u7ecf\u7406\u5e94\u6536+\u4e1a\u52a1\u5458\u5b58\u6b3e+\u4e1a\u52a1\u5458\u6536\u5165",
            color = IBestTheme.colors.textSecondary,
            fontSize = 12.sp,
            lineHeight = 16.sp
        )
        Text(
            text = "*\u6bdb\u5229=\u7ecf\u7406\u5e94\u6536\u2013\u5411\u603b\u90e8\u8ba2\u8d27\u91d1\u989d",
            color = IBestTheme.colors.textSecondary,
            fontSize = 12.sp,
            lineHeight = 16.sp
        )
        Text(
            text = "*\u5982\u679c\u672a\u5168\u90e8\u4f7f\u7528\u96f6\u552e\u5f00\u5355\u529f\u80fd\uff0c\u5219\u9500\u552e\u6570\u636e\u65e0\u6cd5\u5168\u90e8\u7edf\u8ba1\uff0c\u7ecf\u7406\u5e94\u6536\u53ca\u6bdb\u5229\u5c31\u4f1a\u6709\u672a\u7edf\u8ba1\u7684\u90e8\u5206",
            color = IBestTheme.colors.textSecondary,
            fontSize = 12.sp,
            lineHeight = 16.sp
        )
    }
}

/**
 * Ranks the stock items for the inventory card and works out the bar scale before handing both to
 * `InventoryReportContent`.
 */
@Composable
public fun InventoryReportSection(items: List<ReportStockItem>) {
    // Sorting in descending order and then taking 10 keeps the ten largest stock values. A list
    // shorter than ten is kept whole.
    val topItems = items.sortedByDescending { it.stock }.take(10)
    // An empty list falls back to 1, so `maxStock` is never zero for the content that divides by
    // it.
    val maxStock = topItems.maxOfOrNull { it.stock } ?: 1
    AppCard(
        modifier = Modifier.fillMaxWidth(),
        cornerRadius = 16.dp,
        contentPadding = PaddingValues(20.dp)
    ) {
        InventoryReportContent(topItems, maxStock)
    }
}

/**
 * `modifier` is the caller's, so a row can give each card an equal weight. `value` is passed to
 * `MetricCardContent` unformatted.
 */
@Composable
public fun MetricCardView(title: String, value: Double, backgroundColor: Color, modifier: Modifier = Modifier) {
    AppCard(
        modifier = modifier,
        cornerRadius = 16.dp,
        contentPadding = PaddingValues(16.dp),
        backgroundColor = backgroundColor,
        elevation = 2.dp
    ) {
        MetricCardContent(title, value)
    }
}

/**
 * Builds six metric cards from a single `ReportStaticsDetail`, using theme container colours for
 * their backgrounds.
 */
@Composable
public fun MetricsSection(reportDetail: ReportStaticsDetail) {
    val colors = IBestTheme.colors
    // The last card is computed, not read from the report: it is `managerReceivable` minus
    // `orderAmount`. For example, 500.0 − 300.0 gives 200.0, and the result goes negative when
    // orders exceed receivables.
    val cards = listOf(
        MetricCard("\u9500\u552e\u91d1\u989d", reportDetail.salesMoney, colors.primaryContainer),
        MetricCard("\u7ecf\u7406\u5e94\u6536", reportDetail.managerReceivable, colors.successContainer),
        MetricCard("\u4e1a\u52a1\u5458\u5b58\u6b3e", reportDetail.depositAmount, colors.warningContainer),
        MetricCard("\u4e1a\u52a1\u5458\u6536\u5165", reportDetail.salesManReceivable, colors.secondaryContainer),
        MetricCard("\u5411\u603b\u90e8\u8ba2\u8d27\u91d1\u989d", reportDetail.orderAmount, colors.warningContainer),
        MetricCard("\u6bdb\u5229", reportDetail.managerReceivable - reportDetail.orderAmount, colors.primaryContainer)
    )
    // `chunked(2)` turns the six cards into three rows. Each card in a row takes `weight(1f)`, so
    // the two share the width equally; an odd last card would fill its row alone.
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // Two cards per row
        cards.chunked(2).forEach { rowCards ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                rowCards.forEach { card ->
                    MetricCardView(card.title, card.value, card.backgroundColor, Modifier.weight(1f))
                }
            }
        }
    }
}

/**
 * `viewModel` defaults to a Hilt-provided instance; callers or previews can pass their own
 * instead.
 */
@Composable
public fun OperatingStatementsScreen(onBackClick: () -> Unit, viewModel: OperatingStatementsViewModel = hiltViewModel()) {
    // Keeps the `State` wrapper rather than reading `.value` here, so the content composable reads
    // the latest state itself.
    val uiState = viewModel.state.collectAsState()
    // Remembered across recompositions and passed down, so the content can both read and toggle
    // the date-picker's visibility.
    val showDatePicker = remember { mutableStateOf(false) }
    // Re-keyed whenever `errorMessage` changes. Its body does nothing.
    LaunchedEffect(uiState.value.errorMessage) {
    }
    PageScaffold {
        OperatingStatementsContent(viewModel, onBackClick, uiState, showDatePicker)
    }
}

/**
 * Draws one ranking row: the name takes the remaining width, followed by a fixed 120×20dp bar
 * track and the raw count.
 */
@Composable
public fun ProductSalesItem(productName: String, sales: Int) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = productName,
            modifier = Modifier.weight(1f),
            color = IBestTheme.colors.textPrimary,
            fontSize = 14.sp
        )
        Box(
            modifier = Modifier
                .width(120.dp)
                .height(20.dp)
                .background(IBestTheme.colors.surfaceVariant, RoundedCornerShape(10.dp))
        ) {
            // The fill fraction is `sales / 10`, capped at 1. For example, 4 fills 40% of the
            // track, and 10 or more fills it completely.
            Box(
                modifier = Modifier
                    .fillMaxWidth((sales / 10f).coerceAtMost(1f))
                    .fillMaxHeight()
                    .background(IBestTheme.colors.primary, RoundedCornerShape(10.dp))
            )
        }
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = sales.toString(),
            color = IBestTheme.colors.textSecondary,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium
        )
    }
}

/**
 * Passes the ten items with the highest `stock` values, in descending order, to
 * `ProductSalesRankingContent`.
 */
@Composable
public fun ProductSalesRankingSection(items: List<ReportStockItem>) {
    val topItems = items.sortedByDescending { it.stock }.take(10)
    AppCard(
        modifier = Modifier.fillMaxWidth(),
        cornerRadius = 16.dp,
        contentPadding = PaddingValues(20.dp)
    ) {
        ProductSalesRankingContent(topItems)
    }
}

/**
 * An empty list gives a `maxProfit` of 0.0. Any non-positive maximum makes the step 1.0, so the
 * step is never zero. For example, a maximum of 1000.0 gives a step of 200.0.
 */
@Composable
public fun ProfitTrendSection(items: List<ReportProfitItem>) {
    val maxProfit = items.maxOfOrNull { it.profitAmount } ?: 0.0
    // Axis step: a fifth of the highest profit
    val step = if (maxProfit > 0.0) maxProfit / 5 else 1.0
    AppCard(
        modifier = Modifier.fillMaxWidth(),
        cornerRadius = 16.dp,
        contentPadding = PaddingValues(20.dp)
    ) {
        ProfitTrendContent(items, step, maxProfit)
    }
}

/**
 * One salesman row: an 80dp name, a weighted gradient bar scaled against `maxSales`, a 12dp gap
 * and an 80dp right-aligned amount.
 */
@Composable
public fun SalesmanPerformanceItem(name: String, sales: Double, maxSales: Double) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = name,
                modifier = Modifier.width(80.dp),
                color = IBestTheme.colors.textPrimary,
                fontSize = 14.sp
            )
            Box(
                modifier = Modifier
                    .weight(1f)
                    .height(24.dp)
                    .background(IBestTheme.colors.surfaceVariant, RoundedCornerShape(12.dp))
            ) {
                // The fill is `sales / maxSales`, capped at 1. For example, 300 against a maximum
                // of 1200 fills a quarter of the track, and the top salesman fills the whole
                // track.
                Box(
                    modifier = Modifier
                        .fillMaxWidth((sales.toFloat() / maxSales.toFloat()).coerceAtMost(1f))
                        .fillMaxHeight()
                        .background(
                            Brush.horizontalGradient(listOf(IBestTheme.colors.primary, IBestTheme.colors.primaryLight)),
                            RoundedCornerShape(12.dp)
                        )
                )
            }
            Spacer(modifier = Modifier.width(12.dp))
            // Formats with two decimals, so 1234.5 becomes "1234.50" after the prefix symbol.
            // `String.format` uses the default locale, so the decimal separator can vary.
            Text(
                text = "\u00a5" + String.format("%.2f", sales),
                modifier = Modifier.width(80.dp),
                color = IBestTheme.colors.textPrimary,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.End
            )
        }
        // Scale labels under the bar
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 80.dp, top = 4.dp, end = 92.dp)
        ) {
            // Seven equal-weight labels read 0, 10 … 60 and do not depend on the data. The first
            // is start-aligned and the last end-aligned, so they span the track edge to edge. The
            // row's 80dp start padding matches the name width, and its 92dp end padding matches
            // the 12dp spacer plus the 80dp amount column.
            for (index in 0 until 7) {
                Text(
                    text = (index * 10).toString(),
                    modifier = Modifier.weight(1f),
                    color = IBestTheme.colors.textSecondary,
                    fontSize = 10.sp,
                    textAlign = when (index) {
                        0 -> TextAlign.Start
                        6 -> TextAlign.End
                        else -> TextAlign.Center
                    }
                )
            }
        }
    }
}

/**
 * Ranks salesmen by `sales` for the top-10 card.
 */
@Composable
public fun SalesmanPerformanceTop10Section(items: List<ReportSalesManItem>) {
    val topItems = items.sortedByDescending { it.sales }.take(10)
    // An empty list gives 1.0, so each row's `sales / maxSales` division has a non-zero divisor.
    val maxSales = topItems.maxOfOrNull { it.sales } ?: 1.0
    AppCard(
        modifier = Modifier.fillMaxWidth(),
        cornerRadius = 16.dp,
        contentPadding = PaddingValues(20.dp)
    ) {
        SalesmanTop10Content(topItems, maxSales)
    }
}

@Composable
public fun TeamSalesPerformanceSection(items: List<ReportTeamItem>) {
    // Sums over every item, not a top-N slice, and is 0.0 for an empty list. The content
    // composable receives this total alongside the items.
    val totalSales = items.sumOf { it.sales }
    AppCard(
        modifier = Modifier.fillMaxWidth(),
        cornerRadius = 16.dp,
        contentPadding = PaddingValues(20.dp)
    ) {
        TeamSalesPerformanceContent(items, totalSales)
    }
}

/**
 * `selected` only decides how each button looks. Clicks report the chosen value through
 * `onSelect`, and the caller must feed it back in as `selected` for the highlight to move.
 */
@Composable
public fun TimeFilterSection(selected: TimeFilterType, onSelect: (TimeFilterType) -> Unit) {
    val filters = listOf(
        TimeFilterType.LAST_WEEK to "\u8fd1\u4e00\u5468",
        TimeFilterType.THIS_MONTH to "\u672c\u6708",
        TimeFilterType.LAST_MONTH to "\u8fd1\u4e00\u6708",
        TimeFilterType.LAST_HALF_YEAR to "\u8fd1\u534a\u5e74",
        TimeFilterType.CUSTOM to "\u81ea\u9009"
    )
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(IBestTheme.colors.background, RoundedCornerShape(12.dp))
            .padding(8.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        // Each of the five buttons gets `weight(1f)`, so they share the row equally. The selected
        // one gets the PRIMARY type with null colours, while the others get explicit
        // surface-variant and secondary-text colours.
        filters.forEach { (filter, label) ->
            val isSelected = selected == filter
            AppButton(
                modifier = Modifier.weight(1f),
                type = if (isSelected) ButtonType.PRIMARY else ButtonType.DEFAULT,
                size = ButtonSize.SMALL,
                text = label,
                round = true,
                backgroundColor = if (isSelected) null else IBestTheme.colors.surfaceVariant,
                contentColor = if (isSelected) null else IBestTheme.colors.textSecondary,
                onClick = { onSelect(filter) }
            )
        }
    }
}

// Turns "yyyy-MM-dd" into "MM-dd"; returns the input unchanged if it cannot be parsed.
public fun String.toMonthDay(): String {
    // New formatters are created on every call, so no `SimpleDateFormat` instance is shared
    // between callers.
    return try {
        val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val outputFormat = SimpleDateFormat("MM-dd", Locale.getDefault())
        // Parsing uses the default locale. A null result from `parse` also falls back to the
        // original string.
        inputFormat.parse(this)?.let { outputFormat.format(it) } ?: this
    } catch (e: Exception) {
        // A parse failure (for example a malformed or empty string) is caught here, and the input
        // comes back unchanged instead of throwing.
        this
    }
}
