package app.sell.ui

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import actionsheet.ActionSheet
import actionsheet.ActionSheetItem
import actionsheet.ActionSheetOptions
import app.dialog.wheelDateRangePicker
import app.ui.card.AppCard
import app.ui.dialog.AppDialog
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.MutableState
import app.loading.ShowLoading
import app.sell.state.SalesmanListState
import app.sell.state.loadSalesmanList
import app.ui.empty.EmptyPlaceholder
import app.ui.text.navBar
import com.bribelix.android.sell.data.model.SalesPerformanceItem
import com.bribelix.android.sell.data.model.SalesmanItem
import com.bribelix.android.sell.viewmodel.SalesmanSelectViewModel
import com.bribelix.ibest.ui.theme.IBestTheme
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** Loads the salesman list in the view model's scope (SalesmanSelectLoadCoroutine.java is the decompiled form). */
fun SalesmanSelectLoadCoroutine(viewModel: SalesmanSelectViewModel) {
    viewModel.viewModelScope.launch { viewModel.loadSalesmanList() }
}

/**
 * 业务员业绩汇总 (route salesman_select; the class SalesmanSelectContent2 is the decompiled form): the date range,
 * the salesman card opening the list of salesmen, then the chosen salesman's totals and one row a day. The
 * picked range and salesman load that salesman's performance.
 */
@Composable
fun SalesmanSelectContent2(
    viewModel: SalesmanSelectViewModel,
    context: Context,
    navController: NavController,
    showPicker: Boolean,
    from: Calendar,
    to: Calendar,
    setFrom: (Calendar) -> Unit,
    setTo: (Calendar) -> Unit,
    setShowPicker: (Boolean) -> Unit,
    savingCsv: Boolean,
    setSavingCsv: (Boolean) -> Unit,
    showSheet: Boolean,
    setShowSheet: (Boolean) -> Unit,
    showMessageDialog: Boolean,
    setShowMessageDialog: (Boolean) -> Unit,
    dialogTitle: String,
    setDialogTitle: (String) -> Unit,
    dialogMessage: String,
    setDialogMessage: (String) -> Unit,
    salesmen: SalesmanListState,
) {
    val colors = IBestTheme.colors
    val load = { start: Calendar, end: Calendar ->
        viewModel.loadSalesmanData(
            SimpleDateFormat("yyyy-MM-dd 00:00:00", Locale.getDefault()).format(start.time),
            SimpleDateFormat("yyyy-MM-dd 23:59:59", Locale.getDefault()).format(end.time),
        )
    }
    Column(modifier = Modifier.fillMaxSize().background(colors.background)) {
        navBar(title = "业务员业绩汇总", onBack = { navController.popBackStack() }, rightText = "导出", rightTextColor = colors.onPrimary,
            showRightText = true, onRightClick = { setShowPicker(true) })
        wheelDateRangePicker(from, to, onDateRangeSelected = { s, e -> setFrom(s); setTo(e); load(s, e) })
        Spacer(modifier = Modifier.height(16.dp))
        Column(
            modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth().clip(RoundedCornerShape(12.dp))
                .background(colors.card).clickable { setShowSheet(true) }.padding(16.dp)
        ) {
            Text("业务员", fontSize = 12.sp, color = colors.labelText)
            val chosen = viewModel.selectedSalesman.value
            Text(chosen?.nickName ?: "点击选择业务员", fontSize = 16.sp, fontWeight = FontWeight.Bold, color = if (chosen != null) colors.text else colors.secondaryText)
        }
        Spacer(modifier = Modifier.height(16.dp))
        val state = viewModel.pageState.value
        val rows = state.performanceList.filterIsInstance<SalesPerformanceItem>()
        when {
            state.isLoading -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { ShowLoading() }
            state.error != null -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { Text(state.error, color = colors.error, fontSize = 14.sp) }
            rows.isEmpty() -> EmptyPlaceholder(text = "暂无数据")
            else -> {
                Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                    SalesMetricCard("总营业额", rows.sumOf { it.salesMoney } / 100.0, true, colors.primary, Modifier.weight(1f))
                    SalesMetricCard("总提成", rows.sumOf { it.rebateMoney } / 100.0, true, colors.error, Modifier.weight(1f))
                    SalesMetricCard("总销量", rows.sumOf { it.nums }.toDouble(), false, colors.success, Modifier.weight(1f))
                }
                LazyColumn(modifier = Modifier.fillMaxSize().padding(16.dp)) {
                    items(rows) { row ->
                        Row(modifier = Modifier.fillMaxWidth().padding(vertical = 10.dp)) {
                            Text(row.time, modifier = Modifier.weight(1.5f), fontSize = 13.sp, color = colors.textPrimary)
                            Text("${row.nums}", modifier = Modifier.weight(0.8f), fontSize = 13.sp, color = colors.textPrimary)
                            Text(String.format("%.2f", row.salesMoney / 100.0), modifier = Modifier.weight(1.2f), fontSize = 13.sp, color = colors.textPrimary)
                            Text(String.format("%.2f", row.rebateMoney / 100.0), modifier = Modifier.weight(1f), fontSize = 13.sp, color = colors.textPrimary)
                            Text(String.format("%.2f", row.depositAmount / 100.0), modifier = Modifier.weight(1f), fontSize = 13.sp, color = colors.textPrimary)
                        }
                    }
                }
            }
        }
    }
    // 导出 (CallbackFactory in the decompiled class; ReportActionHandler's mode 1 is its Kotlin form): the chosen
    // salesman's range goes to the server's report picture, saved to the gallery behind the saving card; the result
    // dialog tells where (ExportResultHandler's image kind).
    ActionSheet(
        show = showPicker,
        onClose = { setShowPicker(false) },
        options = ActionSheetOptions(
            title = "选择导出方式",
            actions = listOf(ActionSheetItem(name = "保存图片到相册", value = "save_image")),
            cancelText = "取消",
            onSelect = { item, _ ->
                setShowPicker(false)
                if (item.value == "save_image" && !savingCsv) {
                    setSavingCsv(true)
                    val day = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                    val done = ExportResultHandler(Held(savingCsv, setSavingCsv), false, context, Held(dialogTitle, setDialogTitle),
                        Held(dialogMessage, setDialogMessage), Held(showMessageDialog, setShowMessageDialog), 1)
                    viewModel.viewModelScope.launch { viewModel.exportSalesmanReport(done, day.format(from.time), day.format(to.time), context) }
                }
            },
        ),
    )
    if (savingCsv) {
        Box(modifier = Modifier.fillMaxSize().background(colors.overlay), contentAlignment = Alignment.Center) {
            AppCard(contentPadding = PaddingValues(20.dp)) { LoadingCardContent() }
        }
    }
    AppDialog(
        visible = showMessageDialog,
        title = dialogTitle,
        message = dialogMessage,
        onDismiss = { setShowMessageDialog(false) },
        onConfirm = { setShowMessageDialog(false) },
    )
    val list = salesmen.salesmanList.filterIsInstance<SalesmanItem>()
    ActionSheet(
        show = showSheet,
        onClose = { setShowSheet(false) },
        options = ActionSheetOptions(
            title = "请选择业务员",
            actions = list.map { ActionSheetItem(name = it.nickName ?: "", value = it.shopId) },
            onItemSelected = { item ->
                viewModel.selectedSalesman.value = list.firstOrNull { it.shopId == item.value }
                setShowSheet(false)
                load(from, to)
            },
        ),
    )
}

/** A state the screen holds as a value and its setter, handed to ExportResultHandler as the MutableState it writes. */
private class Held<T>(private val now: T, private val set: (T) -> Unit) : MutableState<T> {
    override var value: T
        get() = now
        set(v) = set(v)
    override fun component1(): T = now
    override fun component2(): (T) -> Unit = set
}
