/*
 * Lays out the commission statistics screen from top to bottom: a nav bar, a date range picker, a
 * divider, then a padded area with a chart card above the commission table. The picker shows the
 * caller-owned temporary start and end dates, and its confirm callback is built from those two
 * states and the view model. The chart and the table area both read the same uiState, and the
 * table area switches among a loading spinner, an empty-data message and the table.
 */
package app.sell.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.loading.ShowLoading
import app.table.IBestTable
import app.ui.card.ShadowCard
import app.ui.divider.divider
import app.ui.text.navBar
import app.sell.state.CommissionStatisticsUiState
import com.bribelix.android.sell.viewmodel.CommissionStatisticsViewModel
import java.util.Calendar
import com.bribelix.ibest.ui.theme.IBestTheme
import app.dialog.wheelDateRangePicker

/**
 * Table cells and rows come from the caller: commissionTable and headerCells go straight to
 * IBestTable, and commissionItem is handed to the rows, so this function only decides whether the
 * table is shown.
 */
@Composable
fun CommissionStatisticsContent(
    topBarContent: () -> Unit,
    tempStartDate: MutableState<Calendar>,
    tempEndDate: MutableState<Calendar>,
    viewModel: CommissionStatisticsViewModel,
    uiState: State<CommissionStatisticsUiState>,
    commissionTable: List<@Composable () -> Unit>,
    headerCells: List<@Composable () -> Unit>,
    commissionItem: @Composable (item: Any?) -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(IBestTheme.colors.background)
    ) {
        Column(
            modifier = Modifier.fillMaxSize()
        ) {
            // 顶部导航
            navBar("佣金统计", topBarContent)

            // 日期范围选择器
            wheelDateRangePicker(
                startDate = tempStartDate.value,
                endDate = tempEndDate.value,
                onDateRangeConfirmed = remember(tempStartDate, tempEndDate, viewModel) {
                    // Remembered with both date states and the view model as keys, so the same
                    // callback is reused across recompositions and rebuilt only when a different
                    // holder or view model is passed in.
                    CommissionDateFilter(
                        viewModel = viewModel,
                        tempStartDate = tempStartDate,
                        tempEndDate = tempEndDate
                    )
                }
            )

            // 分隔线
            divider()

            // 内容区域
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(16.dp)
            ) {
                // 佣金图表
                ShadowCard(
                    modifier = Modifier.fillMaxWidth(),
                    borderColor = IBestTheme.colors.primary,
                    elevation = 8.dp,
                    shadowColor = IBestTheme.colors.primary.copy(alpha = 0.3f)
                ) {
                    CommissionChartContent(uiState = uiState)
                }

                // Fixed 16dp gap. The Box below takes weight(1f), so the table fills the height
                // left after the chart and this gap instead of sizing to its rows.
                Spacer(modifier = Modifier.height(16.dp))

                // 佣金表格
                Box(
                    modifier = Modifier.weight(1f)
                ) {
                    // 获取表格数据状态
                    val state = uiState.value

                    // The loading branch must stay first, because an empty list also matches the
                    // empty branch. With isLoading true and no rows, the spinner shows. With
                    // isLoading true and 5 rows, the else branch keeps the table visible during
                    // the load. With isLoading false and no rows, the message shows.
                    when {
                        // 加载中
                        state.isLoading && state.commissionList.isEmpty() -> {
                            Box(
                                modifier = Modifier.fillMaxSize(),
                                contentAlignment = Alignment.Center
                            ) {
                                ShowLoading()
                            }
                        }
                        // 空数据
                        state.commissionList.isEmpty() -> {
                            Box(
                                modifier = Modifier.fillMaxSize(),
                                contentAlignment = Alignment.Center
                            ) {
                                Text(
                                    text = "暂无佣金数据",
                                    color = IBestTheme.colors.textSecondary,
                                    fontSize = 14.sp
                                )
                            }
                        }
                        // 有数据，显示表格
                        else -> {
                            // The header stays pinned while rows scroll. cellText is remembered
                            // against the uiState holder, so it is built once per State object
                            // rather than on every value change.
                            IBestTable(
                                modifier = Modifier.fillMaxSize(),
                                data = commissionTable,
                                headerCells = headerCells,
                                showHeader = true,
                                bordered = false,
                                stickyHeader = true,
                                cellText = remember(uiState) { CommissionCellText(uiState) },
                                rowContent = {
                                    CommissionTableRow(
                                        commissionItem = commissionItem,
                                        uiState = uiState
                                    )
                                }
                            )
                        }
                    }
                }
            }
        }
    }
}
