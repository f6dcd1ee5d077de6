/*
 * Shows team performance for a date range as a table of per-team receivable and received amounts,
 * and also defines a centered title-over-amount item. The screen keeps the start and end dates as
 * remembered state, both starting at today, and reloads through LoadTeamPerformanceEffect whenever
 * either date changes. The view model's teamReport becomes row maps keyed by the column prop
 * names. The columns, rows, state and date holders then go to ScaffoldContentLambda inside
 * IBestTheme.
 */
package app.sell.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import amount.AmountTextComposable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.table.BestTableColumn
import app.table.ColumnAlignment
import app.ui.theme.LocalAppColors
import app.ui.compose.ScaffoldContentLambda
import com.bribelix.ibest.ui.theme.IBestTheme
import app.core.DateAndCsvUtils
import com.bribelix.android.sell.viewmodel.TeamPerformanceViewModel
import androidx.navigation.NavController
import androidx.hilt.navigation.compose.hiltViewModel

/**
 * 金额项
 */
@Composable
fun SummaryItem(title: String, amount: Double, color: Color) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Text(
            text = title,
            style = TextStyle(
                color = LocalAppColors.current.textColor,
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium
            )
        )
        Spacer(modifier = Modifier.height(4.dp))
        // The amount uses the color the caller passes in, while the title above it always uses the
        // theme text color.
        AmountTextComposable(
            amount = amount,
            fontSize = 20.sp,
            color = color
        )
    }
}

/**
 * 分队业绩主界面
 */
@Composable
fun TeamPerformanceScreen(
    navController: NavController,
    model: TeamPerformanceViewModel = hiltViewModel()
) {
    // 日期范围（起止日期默认均为今天）
    val startDate = remember {
        // Today is formatted to text and parsed back, so the start date, like the end date below,
        // is a value built by parseCalendar.
        mutableStateOf(
            DateAndCsvUtils.defaultInstance.parseCalendar(
                DateAndCsvUtils.defaultInstance.formatToday()
            )
        )
    }
    val endDate = remember { mutableStateOf(DateAndCsvUtils.defaultInstance.parseCalendar(DateAndCsvUtils.defaultInstance.formatToday())) }
    val uiState = model.state.value

    // Each prop names a key in the row maps built below. The action column has a fixed 64 dp width
    // instead of a weight, and no row map has an action key.
    val columns = remember {
        listOf(
            BestTableColumn(title = "分队名称", prop = "teamName", weight = 1.2f, align = ColumnAlignment.START),
            BestTableColumn(title = "经理应收", prop = "receivableMoney", weight = 1.0f, align = ColumnAlignment.CENTER),
            BestTableColumn(title = "经理实收", prop = "receivedMoney", weight = 1.0f, align = ColumnAlignment.CENTER),
            BestTableColumn(title = "操作", prop = "action", width = 64.dp, align = ColumnAlignment.CENTER)
        )
    }

    // Keyed on teamReport, so the rows are rebuilt only when the report list changes. Each row
    // keeps teamId even though no column shows it.
    val tableData = remember(uiState.teamReport) {
        uiState.teamReport.map { item ->
            mapOf(
                "teamId" to item.teamId,
                "teamName" to item.teamName,
                "receivableMoney" to item.receivableMoney,
                "receivedMoney" to item.receivedMoney
            )
        }
    }

    // Keyed on both date values, so changing either one cancels any running load and starts a new
    // one. The first composition loads today's data.
    LaunchedEffect(startDate.value, endDate.value) {
        LoadTeamPerformanceEffect(
            viewModel = model,
            startDate = startDate,
            endDate = endDate
        )
    }

    IBestTheme {
        ScaffoldContentLambda(
            navController = navController,
            uiState = uiState,
            tableData = tableData,
            columns = columns,
            startDate = startDate,
            endDate = endDate
        )
    }
}
