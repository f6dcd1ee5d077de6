/*
 * Lays out the team user daily report screen as a column. A filter card sits on top, and below it
 * one area fills the remaining height with a spinner, an empty placeholder or a table. isLoading
 * is checked first, so the spinner hides any earlier data while it is true. Otherwise reportState
 * decides between the placeholder and the table. The same dateFilter and userFilter states go to
 * both the card and the table cells, so both read one shared filter value.
 */
package app.sell.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.card.ContentCard
import app.ui.empty.EmptyPlaceholder
import app.loading.ShowLoading
import app.table.IBestTable
import app.ui.theme.AppTheme
import com.bribelix.android.sell.data.model.TeamUserDailyReportData
import com.bribelix.android.sell.viewmodel.TeamUserDailyReportViewModel

/**
 * 团队用户日报内容区：筛选卡片，加载中、表格或空占位
 */
@Composable
fun TeamUserDailyReportContent(
    paddingValues: PaddingValues,
    items: List<TeamUserDailyReportUserItem>,
    itemKeys: List<Any>,
    reportState: State<TeamUserDailyReportData?>,
    dateFilter: MutableState<String>,
    userFilter: MutableState<String>,
    viewModel: TeamUserDailyReportViewModel,
    userId: String,
    isLoading: State<Boolean>,
    navController: NavController
) {
    Column(modifier = Modifier.fillMaxSize().padding(paddingValues), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        ContentCard(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 8.dp),
            contentPadding = PaddingValues(16.dp),
            backgroundColor = AppTheme.colors.cardBackground
        ) {
            // dateFilter is passed as startDate and userFilter as endDate, together with the view
            // model, userId and reportState.
            TeamUserDailyReportCard(startDate = dateFilter, endDate = userFilter, viewModel = viewModel, userId = userId, reportState = reportState)
        }
        Spacer(modifier = Modifier.height(8.dp))
        // Each branch below uses weight(1f), so whichever is shown takes all the height left under
        // the card and spacer.
        if (isLoading.value) {
            Box(
                modifier = Modifier.weight(1f).fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                ShowLoading()
            }
        } else {
            // 无数据时显示提示
            val report = reportState.value
            // hasData needs a non-null report. A null userReport still counts as data, but an
            // empty list does not: emptyList gives isNotEmpty() false, and false != false is
            // false. So a report with userReport null shows the table, while one with an empty
            // list shows the placeholder.
            val hasData = report != null && (report.userReport?.isNotEmpty() != false)
            if (!hasData) {
                Box(
                    modifier = Modifier.weight(1f).fillMaxWidth(),
                    contentAlignment = Alignment.Center
                ) {
                    EmptyPlaceholder(
                        text = "暂无数据",
                        icon = {}
                    )
                }
            } else {
                IBestTable(
                    modifier = Modifier.weight(1f).padding(horizontal = 16.dp, vertical = 0.dp),
                    data = items,
                    itemKeys = itemKeys,
                    showHeader = true,
                    batchMode = false,
                    scrollToBottom = true,
                    cellFormatter = remember(reportState) { CommissionStatusFilter(reportState, 2) },
                    cell = TeamUserDailyReportCell(navController, dateFilter, userFilter)
                )
            }
        }
    }
}
