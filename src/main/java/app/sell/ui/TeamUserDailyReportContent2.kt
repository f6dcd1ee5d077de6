/*
 * Shows a per-user daily report for a user and date range. It asks the view model to load the
 * report and turns the rows into string-keyed maps for a four-column table. That table is passed
 * to the body inside a scaffold whose bar has an export action. The action opens a sheet whose
 * choice goes to an export handler, which shares the date, overlay and alert states driving the
 * loading card and dialog drawn above the scaffold.
 */
package app.sell.ui

import actionsheet.ActionSheet
import actionsheet.ActionSheetItem
import actionsheet.ActionSheetOptions
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.ui.card.AppCard
import com.bribelix.android.sell.viewmodel.TeamUserDailyReportViewModel
import app.ui.dialog.AppDialog as BoxDialog
import app.ui.compose.ScreenLambda2
import app.ui.text.navBar
import app.table.BestTableColumn
import app.table.ColumnAlignment
import app.ui.theme.ThemeColors
import app.core.DateAndCsvUtils as DateUtils
import java.util.Calendar

@Composable
internal fun TeamUserDailyReportContent2(
    viewModel: TeamUserDailyReportViewModel,
    userId: String?,
    startDate: String,
    endDate: String,
    navController: NavController
) {
    // Collected as Compose state, so each new report emission recomposes the rows below.
    val state = viewModel.reportData.collectAsState()
    // Despite its name, dateState holds the loading flow and is only forwarded to the body.
    val dateState = viewModel.loading.collectAsState()

    val context = LocalContext.current
    // Remembered without keys, these flags and texts survive recomposition and start hidden
    // whenever the screen enters composition.
    val showExportDialog = remember { mutableStateOf(false) }
    val showSaveDialog = remember { mutableStateOf(false) }
    val showAlertDialog = remember { mutableStateOf(false) }
    val alertTitle = remember { mutableStateOf("") }
    val alertMessage = remember { mutableStateOf("") }

    // With no remember key, a later startDate argument reloads data through the effect but leaves
    // this Calendar as first parsed.
    val currentStartDate = remember {
        mutableStateOf(
            Calendar.getInstance().apply {
                // If parsing returns null, the current moment is used instead.
                time = DateUtils.parseDate(startDate) ?: Calendar.getInstance().time
            }
        )
    }
    val currentEndDate = remember {
        mutableStateOf(
            Calendar.getInstance().apply {
                // The end is moved to 23:59:59 so the range covers the whole last day; the start
                // keeps whatever time the parse gave.
                time = DateUtils.parseDate(endDate) ?: Calendar.getInstance().time
                set(Calendar.HOUR_OF_DAY, 23)
                set(Calendar.MINUTE, 59)
                set(Calendar.SECOND, 59)
            }
        )
    }

    // 加载数据
    LaunchedEffect(userId, startDate, endDate) {
        // Runs on entry and reruns, cancelling the previous run, whenever userId, startDate or
        // endDate changes.
        viewModel.loadUserDailyReport(userId, startDate, endDate)
    }

    // Each prop must match a key built in tableData. The action column has no such key and takes a
    // fixed 64 dp instead of a weight.
    val tableColumns = remember {
        listOf(
            BestTableColumn(
                title = "业务员",
                prop = "userName",
                weight = 1.2f,
                align = ColumnAlignment.START
            ),
            BestTableColumn(
                title = "经理应收",
                prop = "receivableMoney",
                weight = 1f,
                align = ColumnAlignment.CENTER
            ),
            BestTableColumn(
                title = "经理实收",
                prop = "receivedMoney",
                weight = 1f,
                align = ColumnAlignment.CENTER
            ),
            BestTableColumn(
                title = "详情",
                prop = "action",
                width = 64.dp,
                align = ColumnAlignment.CENTER
            )
        )
    }

    // Recomputed only when the userReport list changes. A null state or list gives an empty table,
    // null fields fall back to a default name, 0.0 or an empty id, and unionId rides along though
    // no column shows it.
    val tableData = remember(state.value?.userReport) {
        state.value?.userReport?.map { item ->
            mapOf(
                "userName" to (item.userName ?: "未知用户"),
                "receivableMoney" to (item.receivableMoney ?: 0.0),
                "receivedMoney" to (item.receivedMoney ?: 0.0),
                "unionId" to (item.unionId ?: "")
            )
        } ?: emptyList()
    }

    // Box draws children in order, so the sheet, overlay and dialog declared after the Scaffold
    // are layered above it, with the dialog topmost.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(ThemeColors.background),
        contentAlignment = Alignment.TopStart
    ) {
        Scaffold(
            topBar = {
                navBar(title = "分队业务员日报表", onBack = { navController.navigateUp() }, actionText = "导出", actionColor = ThemeColors.primary, showActionText = true, onAction = { showExportDialog.value = true })
            },
            containerColor = ThemeColors.background
        ) { paddingValues ->
            TeamUserDailyReportContentBody(
                paddingValues = paddingValues,
                rows = tableData,
                columns = tableColumns,
                reportState = state,
                startState = currentStartDate,
                endState = currentEndDate,
                viewModel = viewModel,
                userId = userId,
                dateState = dateState,
                navigator = navController
            )
        }

        // The handler gets the MutableState holders themselves rather than their values, so it
        // shares state with the sheet, overlay and dialog; it is rebuilt only when viewModel,
        // context or userId changes.
        val onExportSelected = remember(viewModel, context, userId) {
            ExportOptionHandler(
                showExportDialog,
                currentStartDate,
                currentEndDate,
                viewModel,
                context,
                userId,
                showSaveDialog,
                alertTitle,
                alertMessage,
                showAlertDialog
            )
        }

        // 导出选项弹窗
        ActionSheet(
            show = showExportDialog.value,
            onClose = { showExportDialog.value = false },
            options = ActionSheetOptions(
                title = "选择导出方式",
                actions = listOf(
                    ActionSheetItem("保存图片到相册", "save_image")
                ),
                cancelText = "取消",
                onSelect = onExportSelected
            )
        )

        // 全屏遮罩卡片
        if (showSaveDialog.value) {
            // This full-screen scrim covers the table while showSaveDialog is true; nothing here
            // sets that flag, and only the export handler receives it.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(ThemeColors.scrim),
                contentAlignment = Alignment.Center
            ) {
                AppCard(
                    contentPadding = PaddingValues(20.dp)
                ) {
                    LoadingCardContent()
                }
            }
        }

        // 提示弹窗
        BoxDialog(
            visible = showAlertDialog.value,
            title = alertTitle.value,
            message = alertMessage.value,
            onDismiss = { showAlertDialog.value = false },
            onConfirm = { showAlertDialog.value = false }
        )
    }
}
