package app.sell.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import animation.IBestPicker
import animation.PickerOption
import app.format.StringUtils
import app.loading.ShowLoading
import app.sell.state.PerformanceStatisticsUiState
import app.ui.text.navBar
import com.bribelix.android.sell.data.model.MonthlyStatisticsItem
import com.bribelix.android.sell.viewmodel.PerformanceStatisticsViewModel
import com.bribelix.ibest.ui.theme.IBestTheme
import java.util.Calendar

/** Clears the statistics error once the screen has seen one (PerformanceStatisticsCoroutine.java is its decompiled form). */
fun PerformanceStatisticsCoroutine(state: PerformanceStatisticsUiState, viewModel: PerformanceStatisticsViewModel) {
    if (state.error != null) {
        viewModel.statsState.value = viewModel.statsState.value.copy(isLoading = false, error = null)
    }
}

/**
 * The month picker of the 统计月份 popup (MonthRangePickerContent.java is its decompiled form): a year and a month
 * column starting at initialStart/initialEnd; the first step picks the start month (下一步), the second the end
 * month (确定), each handing (start, end, isEnd) to onMonthSelected as yyyy-MM.
 */
@Composable
fun MonthRangePickerContent(
    isEnd: Boolean,
    dialogContent: @Composable () -> Unit,
    onMonthSelected: (String, String, Boolean) -> Unit,
    startMonth: String,
    endMonth: String,
    onDismiss: () -> Unit,
    initialStart: MutableState<String>,
    initialEnd: MutableState<String>,
) {
    val thisYear = Calendar.getInstance()[Calendar.YEAR]
    val years = (thisYear - 5..thisYear).map { PickerOption(it.toString(), it.toString()) }
    val months = (1..12).map { StringUtils.padZero(it.toString()).let { m -> PickerOption(m, m) } }
    IBestPicker(
        options = listOf(years, months),
        title = if (isEnd) "选择结束月份" else "选择开始月份",
        confirmText = if (isEnd) "确定" else "下一步",
        selectedValues = listOf(initialStart.value, initialEnd.value),
        onConfirm = { picked ->
            val month = "${picked.getOrNull(0) ?: initialStart.value}-${picked.getOrNull(1) ?: initialEnd.value}"
            if (isEnd) onMonthSelected(startMonth, month, true) else onMonthSelected(month, endMonth, false)
        },
        onCancel = onDismiss,
    )
}

/**
 * 经营业绩汇总 (route performance_statistics): the month range card opens the month picker (dateTab; loading marks
 * its end-month step, startText/endText hold the picked months); a picked range loads its monthly statistics;
 * then the totals, the first commit's MonthlyStatisticsColumn (one table row a month, the sum row; a picked range loads
 * through its PerformanceStatisticsQueryHandler) and 查看团队业绩 (the first commit's TeamPerformanceButton, 分队业绩).
 */
@Composable
fun PerformanceStatisticsContent(
    viewModel: PerformanceStatisticsViewModel,
    dateTab: MutableState<Boolean>,
    uiState: PerformanceStatisticsUiState,
    loading: MutableState<Boolean>,
    startText: MutableState<String>,
    endText: MutableState<String>,
    navigator: NavController,
) {
    val close = { dateTab.value = false; loading.value = false; startText.value = ""; endText.value = "" }
    val query = remember(viewModel) { PerformanceStatisticsQueryHandler(viewModel, dateTab, loading, startText, endText) }
    val statistics = rememberUpdatedState(uiState)
    if (dateTab.value) {
        MonthRangePickerPopup(uiState.startDate, loading.value, startText.value, endText.value, close, {}) { start, end, done ->
            startText.value = start
            endText.value = end
            if (!done) {
                loading.value = true
            } else {
                val (startYear, startMonth) = start.split("-")
                val (endYear, endMonth) = end.split("-")
                query(startYear, startMonth, endYear, endMonth)
            }
        }
    }
    Column(modifier = Modifier.fillMaxSize().background(IBestTheme.colors.background)) {
        navBar(title = "经营业绩汇总", onBack = { navigator.popBackStack() })
        if (uiState.isLoading) {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { ShowLoading() }
        } else {
            val rows = uiState.statisticsList.filterIsInstance<MonthlyStatisticsItem>()
            LazyColumn(modifier = Modifier.fillMaxSize(), contentPadding = PaddingValues(start = 15.dp, end = 15.dp, bottom = 30.dp)) {
                item { DateRangeSelector(uiState.startDate, uiState.endDate) { dateTab.value = true } }
                item { SummaryCards(uiState.receivableMoney, uiState.receivedMoney) }
                item { Column(Modifier.fillMaxWidth().background(IBestTheme.colors.surface)) { with(MonthlyStatisticsColumn(statistics)) { invoke() } } }
                if (rows.isEmpty()) {
                    item { Text("暂无数据", modifier = Modifier.fillMaxWidth(), color = IBestTheme.colors.textSecondary, fontSize = 14.sp) }
                }
                item { Spacer(Modifier.height(20.dp)) }
                item { TeamPerformanceButton(navigator)(this) }
            }
        }
    }
}
