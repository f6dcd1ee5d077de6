/*
 * Builds the team sales detail screen from values the caller has already prepared, plus the view
 * model's loading and error flows. The caller owns the dates, table rows and columns. This
 * composable reads only loading and errorMessage from the view model and calls loadTeamDetail
 * again on retry. The summary card writes new ranges into startDateState and endDateState. The
 * body and the report link format the plain startDate and endDate with dateFormat.
 */
package app.sell.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.loading.ShowLoading
import app.table.BestTableColumn
import app.table.IBestTable
import app.ui.card.AppCard
import app.ui.empty.EmptyPlaceholder
import app.ui.text.navBar
import button.ButtonVariant
import button.StyledButton
import com.bribelix.android.sell.data.model.TeamDetailData
import com.bribelix.android.sell.viewmodel.TeamDetailViewModel
import com.bribelix.ibest.ui.theme.IBestTheme
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * The team detail page (the Kotlin form of TeamDetailContent.java and its body): the team's sales title, the date
 * range with the sale count and amount, the products table (or the spinner, the error with a retry, the empty
 * text), and, once loaded, the button to the team's salesman daily report for the range.
 */
@Composable
fun TeamDetailContent(
    teamName: String,
    navController: NavController,
    tableData: List<Map<String, Any>>,
    tableColumns: List<BestTableColumn>,
    teamDetail: TeamDetailData?,
    dateFormat: SimpleDateFormat,
    startDate: Calendar,
    endDate: Calendar,
    teamId: String,
    startDateState: MutableState<Calendar>,
    endDateState: MutableState<Calendar>,
    totalOrderCount: Int,
    totalSalesAmount: Double,
    viewModel: TeamDetailViewModel,
) {
    // Each flow is collected as state, so every emission of loading or errorMessage recomposes the
    // screen.
    val loading by viewModel.loading.collectAsState()
    val error by viewModel.errorMessage.collectAsState()
    val colors = IBestTheme.colors
    Scaffold(
        topBar = { navBar(title = teamName + "销售明细", onBack = { navController.navigateUp() }) },
        containerColor = colors.background,
    ) { padding ->
        Column(modifier = Modifier.fillMaxSize().padding(padding)) {
            AppCard(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                contentPadding = PaddingValues(16.dp),
                backgroundColor = colors.cardBackground,
            ) {
                // The first commit's summary card: a new range replaces the two states, which reloads the detail.
                TeamDetailSummaryCard(startDate, endDate, startDateState, endDateState, rememberUpdatedState(teamDetail))
            }
            // Weight 1f gives this area all height left after the summary card and the optional
            // button, which keeps the button pinned at the bottom.
            Box(modifier = Modifier.weight(1f).fillMaxWidth(), contentAlignment = Alignment.Center) {
                // Branch order matters: loading wins over an error, and an error wins over empty
                // data, so a stale error stays hidden while a reload runs.
                when {
                    loading -> ShowLoading()
                    // error is a delegated property and cannot be smart-cast, so the fallback text
                    // is needed even though this branch already saw it non-null.
                    error != null -> TeamDetailErrorState(error ?: "加载失败") {
                        // Retry formats the startDate and endDate parameters, so it reloads the
                        // range the caller last passed in, not whatever the states now hold.
                        viewModel.loadTeamDetail(teamId, dateFormat.format(startDate.time), dateFormat.format(endDate.time))
                    }
                    // A null teamDetail also counts as empty. The table itself draws tableData,
                    // not orderItems, so the caller must keep the two in step.
                    teamDetail?.orderItems.isNullOrEmpty() -> EmptyPlaceholder(text = "暂无销售数据")
                    else -> IBestTable(modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp), data = tableData, columns = tableColumns, showDivider = true, cellContent = { row, column, rowIndex, cellIndex -> TeamDetailCellRenderer(row, column, rowIndex, cellIndex) })
                }
            }
            // The report link appears only once a detail exists; its route carries both dates as
            // path segments formatted by dateFormat and teamId as a query parameter.
            if (teamDetail != null) {
                StyledButton(
                    text = "查看分队业务员日报表",
                    variant = ButtonVariant.PRIMARY,
                    block = true,
                    modifier = Modifier.fillMaxWidth().padding(16.dp),
                    onClick = {
                        navController.navigate("teamUserDailyReport/${dateFormat.format(startDate.time)}/${dateFormat.format(endDate.time)}?teamId=$teamId")
                    },
                )
            }
        }
    }
}
