/*
 * Builds the people-and-goods report screen. It keeps the selected date range as Compose state and
 * reloads the report through PeopleGoodsReportLoader whenever that range changes. It collects the
 * view model's reportFlow and picks a loading, error or table layout from the state type. The
 * navBar action opens an ActionSheet, whose choice starts an export on the view model. The export
 * callback fills the title and message state that ConfirmDialog reads. A single isExporting flag
 * shared by both export functions blocks a second export and shows the overlay until the callback
 * clears it.
 */
package app.sell.ui

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.bribelix.android.sell.viewmodel.PeopleGoodsReportViewModel
import java.text.SimpleDateFormat
import java.util.Locale
import app.loading.ShowLoading
import app.ui.text.navBar
import app.dialog.wheelDateRangePicker
import actionsheet.ActionSheet
import actionsheet.ActionSheetItem
import actionsheet.ActionSheetOptions
import app.core.DateAndCsvUtils
import app.sell.state.DiscountRow
import app.sell.state.ErrorNotice2
import app.sell.state.TeamReportSuccess
import app.ui.card.AppCard as Card
import app.ui.dialog.AppDialog as ConfirmDialog
import com.bribelix.ibest.ui.theme.IBestTheme

/**
 * Keeps the NavController, used for back navigation and handed to the goods summary card; invoke
 * is an operator, so an instance can be called like a composable function.
 */
class PeopleGoodsReportScreenContent(private val navigator: NavController) {

    /**
    人货报表页面
    */
    @Composable
    operator fun invoke() {
        val appNavigator = navigator
        val colors = IBestTheme.colors

        // 获取 ViewModel
        val viewModel: PeopleGoodsReportViewModel = hiltViewModel()
        val context = LocalContext.current

        // Each remember here runs once per composition of this screen, so these flags survive
        // recomposition but are reset when the screen leaves composition.
        val isExporting = remember { mutableStateOf(false) }
        val isSaveOptionsVisible = remember { mutableStateOf(false) }
        val isConfirmDialogVisible = remember { mutableStateOf(false) }
        val dialogMessage = remember { mutableStateOf("") }
        val dialogTitle = remember { mutableStateOf("") }

        // 默认日期范围，使用 remember 保存，避免每次重组重新创建
        val defaultStartCalendar = remember { DateAndCsvUtils.parseCalendar(DateAndCsvUtils.formatLastMonth()) }
        // The defaults come from parsing the strings that DateAndCsvUtils returns; because
        // remember has no keys, later recompositions reuse the same Calendar objects instead of
        // recomputing them.
        val defaultEndCalendar = remember { DateAndCsvUtils.parseCalendar(DateAndCsvUtils.formatToday()) }
        val startCalendar = remember { mutableStateOf(defaultStartCalendar) }
        val endCalendar = remember { mutableStateOf(defaultEndCalendar) }

        // Recomputed on every recomposition from the current calendars; the pattern gives a
        // four-digit year and zero-padded month and day, so the ninth day of the second month
        // becomes year-02-09.
        val startDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(startCalendar.value.time)
        val endDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(endCalendar.value.time)

        // 监听日期变化并加载数据
        LaunchedEffect(startCalendar.value, endCalendar.value) {
            // The effect is keyed on both calendar values, so picking a new range cancels any
            // running load and starts a new one with the freshly formatted strings.
            PeopleGoodsReportLoader(viewModel, startDate, endDate)
        }

        // uiState is a delegated property, so the when branches below cannot smart-cast it, which
        // is why they cast it explicitly with as.
        val uiState by viewModel.reportFlow.collectAsState()

        // 导出结果：需要时以对话框展示，否则以 Toast 提示
        fun exportReport(showResultDialog: Boolean) {
            // The guard makes a second tap a no-op while an export is running; the flag is only
            // cleared inside the callback, so the overlay stays until the view model calls back.
            if (isExporting.value) {
                return
            }
            isExporting.value = true
            viewModel.exportReport(context) { title: String, message: String ->
                isExporting.value = false
                if (showResultDialog) {
                    dialogTitle.value = title
                    dialogMessage.value = message
                    isConfirmDialogVisible.value = true
                } else {
                    // Only reached when showResultDialog is false; the message is shown as a short
                    // toast and the title is dropped.
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                }
            }
        }

        // 按当前日期范围导出
        fun exportReportForRange(showResultDialog: Boolean) {
            if (isExporting.value) {
                return
            }
            isExporting.value = true
            // Unlike exportReport, this passes the same startDate and endDate strings that the
            // current load used, so the export matches the range on screen.
            viewModel.exportReportForRange(context, startDate, endDate) { title: String, message: String ->
                isExporting.value = false
                if (showResultDialog) {
                    dialogTitle.value = title
                    dialogMessage.value = message
                    isConfirmDialogVisible.value = true
                } else {
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                }
            }
        }

        // Later children of this Box draw on top of earlier ones, so the action sheet, result
        // dialog and export overlay are declared after the main column to cover it.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(colors.background),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                navBar(
                    title = "人货报表",
                    actionText = "导出",
                    actionColor = colors.primary,
                    showActionText = true,
                    onBack = { navigator.popBackStack() },
                    onAction = {
                        isSaveOptionsVisible.value = true
                    }
                )

                // weight(1f) gives this column all height left under the navBar, and the weighted
                // children below share that space.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = 15.dp)
                ) {
                    // 日期范围选择器
                    wheelDateRangePicker(
                        startDate = startCalendar.value,
                        endDate = endCalendar.value,
                        onDateRangeSelected = { start, end ->
                            startCalendar.value = start
                            endCalendar.value = end
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 10.dp, bottom = 16.dp)
                    )
                    
                    // Both summary cards get weight(1f), so they split the row width equally after
                    // the 12dp gap and both read the same uiState.
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(12.dp),
                        verticalAlignment = Alignment.Top
                    ) {
                        Card(
                            modifier = Modifier.weight(1f),
                            cornerRadius = 12.dp,
                            contentPadding = PaddingValues(16.dp),
                            content = {
                                PeopleSummaryContent(state = uiState)
                            }
                        )
                        
                        Card(
                            modifier = Modifier.weight(1f),
                            cornerRadius = 12.dp,
                            contentPadding = PaddingValues(16.dp),
                            content = {
                                GoodsSummaryContent(navigator = appNavigator, state = uiState)
                            }
                        )
                    }
                    
                    Spacer(modifier = Modifier.height(16.dp))

                    // 根据UI状态显示不同内容
                    when (uiState) {
                        is DiscountRow -> {
                            // 数据加载状态
                            Box(
                                modifier = Modifier
                                    .weight(1f)
                                    .fillMaxWidth(),
                                contentAlignment = Alignment.Center
                            ) {
                                Column(
                                    horizontalAlignment = Alignment.CenterHorizontally,
                                    verticalArrangement = Arrangement.Top
                                ) {
                                    // Shown for the DiscountRow state, which this screen treats as
                                    // still loading.
                                    ShowLoading(
                                        size = 40.dp,
                                        color = colors.primary,
                                        label = "正在努力加载数据...",
                                        labelColor = colors.onSurfaceVariant,
                                        labelSize = 15.sp
                                    )
                                    // The column is centered in the Box, so this 100dp spacer
                                    // below the spinner shifts the spinner about 50dp above the
                                    // visual center.
                                    Spacer(modifier = Modifier.height(100.dp))
                                }
                            }
                        }
                        is ErrorNotice2 -> {
                            // 数据加载失败状态
                            val errorNotice = uiState as ErrorNotice2
                            // The error text fills the same weighted slot the loading box used, so
                            // the layout does not jump between the two states.
                            Box(
                                modifier = Modifier
                                    .weight(1f)
                                    .fillMaxWidth(),
                                contentAlignment = Alignment.Center
                            ) {
                                // Shows the message carried by ErrorNotice2 in the theme error
                                // color.
                                Text(
                                    text = "加载失败: ${errorNotice.message}",
                                    style = TextStyle(color = colors.error)
                                )
                            }
                        }
                        is TeamReportSuccess -> {
                            // 数据加载成功状态
                            val successNotice = uiState as TeamReportSuccess
                            // Created inside the success branch, so switching to loading on a date
                            // change discards it and the next table starts scrolled to the top.
                            val scrollState = rememberScrollState()
                            // Weight 2f against the lower card's 1f gives this table two thirds of
                            // the space left below the summary row; with 300dp left it gets 200dp
                            // and the other card 100dp.
                            Card(
                                modifier = Modifier
                                    .weight(2f)
                                    .fillMaxWidth()
                                    .padding(bottom = 16.dp),
                                contentPadding = PaddingValues(0.dp)
                            ) {
                                // The table is built from the whole TeamReportSuccess object.
                                PeopleReportLazyList(
                                    scrollState = scrollState,
                                    reportData = successNotice
                                )
                            }
                            // Each department's commission (累计提成, 未结算) under the table.
                            Card(modifier = Modifier.weight(1f).fillMaxWidth().padding(bottom = 16.dp), contentPadding = PaddingValues(0.dp)) {
                                // Shares the table's scrollState and receives the same success
                                // object, passed as listState.
                                PeopleReportLazyList(scrollState, listState = successNotice).invoke(this)
                            }
                        }
                    }
                }
            }
            
            // 导出方式选择弹框
            ActionSheet(
                show = isSaveOptionsVisible.value,
                onClose = {
                    isSaveOptionsVisible.value = false
                },
                options = ActionSheetOptions(
                    title = "选择导出方式",
                    actions = listOf(ActionSheetItem(name = "保存图片到相册", value = "save_image")),
                    cancelText = "取消",
                    onSelect = { item, _ ->
                        isSaveOptionsVisible.value = false
                        if (item.value == "save_image") {
                            // The sheet is hidden before the export starts, so the export overlay
                            // is not drawn under an open sheet; passing true sends the result to
                            // the dialog instead of a toast.
                            exportReport(true)
                        } else {
                            exportReportForRange(true)
                        }
                    }
                )
            )
            
            // 导出结果对话框
            ConfirmDialog(
                visible = isConfirmDialogVisible.value,
                onDismiss = {
                    isConfirmDialogVisible.value = false
                },
                title = dialogTitle.value,
                message = dialogMessage.value,
                onConfirm = {
                    isConfirmDialogVisible.value = false
                }
            )
            
            // 导出中遮罩
            if (isExporting.value) {
                // The translucent scrim fills the whole screen and is declared last, so it covers
                // the content and catches touches while isExporting is true.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(colors.scrim.copy(alpha = 0.3f)),
                    contentAlignment = Alignment.Center
                ) {
                    // The card content is the lambda held by
                    // ComposableLambdas.peopleGoodsReportLambda.
                    Card(
                        contentPadding = PaddingValues(20.dp),
                        content = ComposableLambdas.peopleGoodsReportLambda
                    )
                }
            }

        }
    }
}
