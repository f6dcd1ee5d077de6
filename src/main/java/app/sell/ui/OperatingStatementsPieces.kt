/*
 * Draws the operating report page: a title bar, then either a centered spinner while loading or a
 * lazy list of the time filter and the report sections, all built from one read of the UI state.
 * Picking a preset range goes straight to the view model. Picking CUSTOM only raises
 * showDatePicker; the wheel picker drawn after the column then loads the chosen range as CUSTOM
 * and lowers the flag. The ranking helper turns stock items back into product items (name and
 * stock) for ProductRankingSection.
 */
package app.sell.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.dialog.WheelDateRangePickerDialog
import app.loading.ShowLoading
import app.sell.state.DateRangeType
import app.sell.state.OperatingStatementsUiState
import app.ui.empty.EmptyPlaceholder
import app.ui.text.navBar
import com.bribelix.android.sell.api.ReportProductItem
import com.bribelix.android.sell.api.ReportStockItem
import androidx.compose.foundation.layout.ColumnScope
import com.bribelix.android.sell.viewmodel.OperatingStatementsViewModel
import com.bribelix.ibest.ui.theme.IBestTheme
import java.util.Calendar

/** The rows of the product ranking: the first commit's ProductRankingSection (商品销量排行TOP10) over the ranked items. */
@Composable
fun ColumnScope.ProductSalesRankingContent(items: List<ReportStockItem>) =
    ProductRankingSection(items.map { ReportProductItem(it.name, it.stock) })(this)

/** The empty placeholder's icon that ProductRankingSection names: the placeholder's own image. */
object EmptyContent {
    // Always null, so no icon composable is supplied from here.
    val icon: (@Composable () -> Unit)? = null
}

/**
 * 经营分析 (route operating_statements; the class OperatingStatementsContent, ContextMenuDataProvider kind 23 and
 * ScreenCallbackHandler kind 2 are its decompiled form): the time filter, then the report sections of the
 * range; 自选 opens the range picker, whose range loads as CUSTOM.
 */
@Composable
fun OperatingStatementsContent(
    viewModel: OperatingStatementsViewModel,
    onBack: () -> Unit,
    uiState: State<OperatingStatementsUiState>,
    showDatePicker: MutableState<Boolean>,
) {
    Column(modifier = Modifier.fillMaxSize()) {
        navBar("经营分析", onBack = onBack)
        // Read once, so every section in this pass comes from the same snapshot of the state.
        val state = uiState.value
        if (state.isLoading) {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { ShowLoading() }
        } else {
            LazyColumn(modifier = Modifier.fillMaxSize(), contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
                item {
                    TimeFilterSection(state.selectedTimeRange) {
                        // CUSTOM loads nothing yet; the load happens only when the picker below is
                        // confirmed.
                        if (it == DateRangeType.CUSTOM) showDatePicker.value = true else viewModel.selectRange(it)
                    }
                }
                // The metrics item exists only when statistics is non-null, so the list can start
                // with the ranking.
                state.statistics?.let { item { MetricsSection(it) } }
                // Each product's name and nums become a ReportStockItem's name and stock for the
                // ranking section.
                item { ProductSalesRankingSection(state.productList.map { ReportStockItem(it.name, it.nums) }) }
                item { ProfitTrendSection(state.profitList) }
                item { SalesmanPerformanceTop10Section(state.salesManList) }
                item { TeamSalesPerformanceSection(state.teamList) }
                item { InventoryReportSection(state.stockList) }
                item { FormulaDescriptionSection() }
            }
        }
    }
    // Kept outside the Column so it overlays the page. Both dismiss and confirm lower the flag,
    // which removes the dialog.
    if (showDatePicker.value) {
        // The default range runs from one month before now to now. Remembered only while the
        // dialog is shown, so each reopening starts again from these defaults.
        val start = remember { Calendar.getInstance().apply { add(Calendar.MONTH, -1) } }
        val end = remember { Calendar.getInstance() }
        WheelDateRangePickerDialog(start, end, onDismiss = { showDatePicker.value = false }) { s, e ->
            viewModel.selectRange(DateRangeType.CUSTOM, s.time, e.time)
            showDatePicker.value = false
        }
    }
}
