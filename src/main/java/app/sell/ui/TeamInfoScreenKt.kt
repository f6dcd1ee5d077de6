/*
 * Shows a team statistics page with four views: loading, error, empty and a summary card plus
 * table. The screen gets a view model through Hilt and starts one load with two remembered
 * Calendar values. It then switches on the collected state to pick the view. On success, the team
 * entries are summed once per list into a TeamSummaryData. That object feeds both the top card and
 * the table's summary row, so both show the same totals. Retrying from the error view runs the
 * same load again with the same remembered dates.
 */
package app.sell.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import button.ButtonVariant
import button.StyledButton
import app.ui.card.AppCard
import app.ui.empty.EmptyPlaceholder
import app.loading.ShowLoading
import app.ui.components.ScreenContainer as PageContainer
import app.table.BestTableColumn
import app.table.ColumnAlignment
import app.table.IBestTable
import app.ui.theme.LocalAppColors
import com.bribelix.android.sell.data.model.TeamInfoResponse
import app.sell.state.TeamInfoState
import com.bribelix.android.sell.viewmodel.TeamInfoViewModel
import java.util.Calendar
import com.bribelix.ibest.ui.theme.IBestTheme

/**
 * 团队统计页面：加载数据并按状态（加载/错误/空/成功）展示内容。
 */
@Composable
fun TeamInfoScreen(navController: NavController) {
    val viewModel: TeamInfoViewModel = hiltViewModel()
    // Both dates are clones of one Calendar taken at the same instant, so the first requested
    // range starts and ends at the same moment. Cloning gives each state its own Calendar object,
    // so changing one does not change the other.
    val calendar = Calendar.getInstance()
    val startDate = remember { mutableStateOf(calendar.clone() as Calendar) }
    val endDate = remember { mutableStateOf(calendar.clone() as Calendar) }
    // Each new value emitted by the view model's info flow triggers a recomposition that reruns
    // the state switch below.
    val uiState by viewModel.info.collectAsState()

    // A Unit key means the load runs when the screen enters composition, not on every
    // recomposition; if the screen leaves composition and comes back, the load runs again.
    LaunchedEffect(Unit) {
        viewModel.loadTeamInfo(startDate.value, endDate.value)
    }

    PageContainer {
        // OperatingRow shows the same loading view as Loading, and a Success holding an empty list
        // shows the empty placeholder instead of the table.
        when (val state = uiState) {
            is TeamInfoState.Loading -> LoadingContent()
            is TeamInfoState.Error -> ErrorContent(state.message) {
                // Reads the current values of the date states at click time, so retry uses
                // whatever range those states hold then.
                viewModel.loadTeamInfo(startDate.value, endDate.value)
            }
            is TeamInfoState.OperatingRow -> LoadingContent()
            is TeamInfoState.Success -> if (state.teamInfoList.isEmpty()) EmptyDataContent() else SuccessContent(state.teamInfoList)
        }
    }
}

@Composable
fun LoadingContent() {
    val appColors = LocalAppColors.current
    Box(
        modifier = Modifier.Companion
            .fillMaxSize()
            .background(appColors.background),
        contentAlignment = Alignment.Companion.Center
    ) {
        Column(
            horizontalAlignment = Alignment.Companion.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            ShowLoading(size = 48.dp)
            Spacer(modifier = Modifier.Companion.height(16.dp))
            Text(
                text = "正在获取统计数据...",
                color = appColors.textSecondary,
                fontSize = 14.sp
            )
        }
    }
}

@Composable
fun ErrorContent(message: String?, onRetry: () -> Unit) {
    // Colors here come from IBestTheme.colors, while the other views in this file read
    // LocalAppColors.current.
    val colors = IBestTheme.colors
    Box(
        modifier = Modifier.Companion
            .fillMaxSize()
            .background(colors.background),
        contentAlignment = Alignment.Companion.Center
    ) {
        Column(
            horizontalAlignment = Alignment.Companion.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            Text(
                text = "加载失败",
                color = colors.textPrimary,
                fontSize = 18.sp,
                fontWeight = FontWeight.Companion.Bold
            )

            Spacer(modifier = Modifier.Companion.height(12.dp))

            // A null message falls back to the fixed network hint; an empty but non-null message
            // is shown as is.
            Text(
                text = message ?: "请检查您的网络连接并重试",
                color = colors.textSecondary,
                fontSize = 14.sp,
                textAlign = TextAlign.Companion.Center,
                modifier = Modifier.Companion.padding(horizontal = 32.dp)
            )

            Spacer(modifier = Modifier.Companion.height(24.dp))

            // The retry callback goes straight to the button, so each click starts another load.
            StyledButton(
                text = "重新加载",
                onClick = onRetry,
                variant = ButtonVariant.PRIMARY,
                pill = true
            )
        }
    }
}

@Composable
fun EmptyDataContent() {
    val appColors = LocalAppColors.current
    Box(
        modifier = Modifier.Companion
            .fillMaxSize()
            .background(appColors.background),
        contentAlignment = Alignment.Companion.Center
    ) {
        EmptyPlaceholder(
            text = "暂无统计数据"
        )
    }
}

@Composable
fun SuccessContent(data: List<TeamInfoResponse.TeamInfo>) {
    // remember(data) recomputes the totals only when the list changes. An entry whose jiaqing is
    // null adds zero to every total. For example, entries with customer 3 and with jiaqing null
    // give newCustomer 3.
    val summaryData = remember(data) {
        TeamSummaryData(
            newCustomer = data.sumOf { it.jiaqing?.customer ?: 0 },
            rakeBackSum = data.sumOf { it.jiaqing?.rakeBackSum ?: 0 },
            blackCardCustomer = data.sumOf { it.jiaqing?.blackCardCustomer ?: 0 },
            wecomCustomer = data.sumOf { it.jiaqing?.wecomCustomer ?: 0 },
            orderNumber = data.sumOf { it.jiaqing?.orderNumber ?: 0 },
            orderSum = data.sumOf { it.jiaqing?.orderSum ?: 0.0 }
        )
    }
    val appColors = LocalAppColors.current
    Column(
        modifier = Modifier.Companion
            .fillMaxSize()
            .background(appColors.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Companion.Start
    ) {
        // 顶部汇总卡片
        TeamSummaryCard(summaryData)

        Spacer(Modifier.height(12.dp))

        // 表格区域
        Box(
            modifier = Modifier.Companion
                .weight(1f)
                .fillMaxWidth(),
            contentAlignment = Alignment.Companion.TopStart
        ) {
            // The surrounding Box takes weight(1f), so the table fills the height left after the
            // card and the two spacers.
            TeamInfoTableContent(
                data = data,
                summary = summaryData
            )
        }
        Spacer(Modifier.height(16.dp))
    }
}

// 汇总卡片（只显示传入的数据）: the SummaryCard class (数据汇总 over the six figures)
@Composable
fun TeamSummaryCard(summary: TeamSummaryData) {
    val appColors = LocalAppColors.current

    AppCard(
        modifier = Modifier.Companion
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        contentPadding = PaddingValues(horizontal = 12.dp, vertical = 16.dp),
        backgroundColor = appColors.card
    ) {
        // The card body is built by constructing a SummaryCard from the summary and calling its
        // invoke inside the AppCard content scope.
        with(SummaryCard(summary)) { invoke() }
    }
}

/**
 * Draws a small label above a bold value that is limited to one line, with the value in the
 * caller's color.
 */
@Composable
fun SummaryItem(label: String, value: String, valueColor: Color) {
    val appColors = LocalAppColors.current
    Column(
        horizontalAlignment = Alignment.Companion.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        Text(
            text = label,
            color = appColors.textSecondary,
            fontSize = 12.sp,
            fontWeight = FontWeight.Companion.Medium
        )
        Spacer(modifier = Modifier.Companion.height(6.dp))
        Text(
            text = value,
            color = valueColor,
            fontSize = 16.sp,
            fontWeight = FontWeight.Companion.Bold,
            maxLines = 1
        )
    }
}

/**
 * 纵向分隔线（用于汇总卡片）
 */
@Composable
fun VerticalDivider() {
    val appColors = LocalAppColors.current
    // The divider is a 1dp by 40dp Spacer filled with the theme's divider color.
    Spacer(
        modifier = Modifier.Companion
            .width(1.dp)
            .height(40.dp)
            .background(appColors.divider)
    )
}

/**
 * 团队信息 Table 内容（表头 + 明细行 + 汇总行）
 */
@Composable
fun TeamInfoTableContent(
    data: List<TeamInfoResponse.TeamInfo>,
    summary: TeamSummaryData
) {
    // 定义表格列（标题 -> 字段名 -> 宽度 -> 对齐方式）
    val columns = remember {
        // The column list is remembered without a key, so it is built once for each time this
        // content enters composition. The fixed widths add up to 650dp: five columns at 90dp plus
        // two at 100dp.
        listOf(
            BestTableColumn("姓名", "name", 90.dp, align = ColumnAlignment.START),
            BestTableColumn("新增客户", "customer", 90.dp, align = ColumnAlignment.CENTER),
            BestTableColumn("分润金额", "rakeBackSum", 100.dp, align = ColumnAlignment.END),
            BestTableColumn("新增黑卡", "blackCardCustomer", 90.dp, align = ColumnAlignment.CENTER),
            BestTableColumn("新增企微", "wecomCustomer", 90.dp, align = ColumnAlignment.CENTER),
            BestTableColumn("新增订单", "orderNumber", 90.dp,  align = ColumnAlignment.CENTER),
            BestTableColumn("订单金额", "orderSum", 100.dp, align =  ColumnAlignment.END)
        )
    }

    // 将 TeamInfo 列表转换为 IBestTable 所需的 List<Map<String, Any?>>
    val tableData = remember(data) {
        // Each entry becomes a map whose keys are the same field names used in the columns. A null
        // name becomes an empty string, and missing figures become 0, or 0.0 for orderSum,
        // matching the defaults used in the totals.
        data.map { team ->
            val jiaqing = team.jiaqing
            mapOf(
                "name" to (team.name ?: ""),
                "customer" to (jiaqing?.customer ?: 0),
                "rakeBackSum" to (jiaqing?.rakeBackSum ?: 0),
                "blackCardCustomer" to (jiaqing?.blackCardCustomer ?: 0),
                "wecomCustomer" to (jiaqing?.wecomCustomer ?: 0),
                "orderNumber" to (jiaqing?.orderNumber ?: 0),
                "orderSum" to (jiaqing?.orderSum ?: 0.0)
            )
        }
    }

    // 定义汇总行渲染函数（显示当前 summary 的数据）
    val summaryRow = remember(summary) {
        { columnName: String, rowData: Map<String, Any?> ->
            when (columnName) {
                "name" -> ""
                "customer" -> summary.newCustomer.toString()
                "rakeBackSum" -> "¥${summary.rakeBackSum}"
                "blackCardCustomer" -> summary.blackCardCustomer.toString()
                "wecomCustomer" -> summary.wecomCustomer.toString()
                "orderNumber" -> summary.orderNumber.toString()
                "orderSum" -> "¥${summary.orderSum}"
                else -> ""
            }
        }
    }

    // The summary row renderer ignores its rowData and reads only the remembered summary. The name
    // cell stays blank, and the two money columns get a ¥ prefix, so rakeBackSum 120 shows as
    // "¥120". The empty view reuses EmptyDataContent, although the screen sends only non-empty
    // lists here.
    IBestTable(
        modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp),
        data = tableData,
        columns = columns,
        showColumnTitles = true,
        bordered = false,
        showSummaryRow = true,
        summaryRowRenderer = summaryRow,
        emptyContent = { EmptyDataContent() }
    )
}
