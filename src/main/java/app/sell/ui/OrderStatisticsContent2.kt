/*
 * Builds the headquarters reconciliation screen from the view model's statistics state and its
 * start and end date strings. It turns the two strings into Calendar objects, passes them with the
 * view model to OrderStatisticsContent for the date card, and shows a fixed header card. Below
 * that, a loading indicator, an empty placeholder, the row list or an error message fills the
 * remaining height. The totals card appears at the bottom only in the Success state.
 */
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
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.loading.ShowLoading
import app.ui.empty.EmptyPlaceholder
import app.ui.text.navBar
import com.bribelix.android.sell.viewmodel.OrderStatisticsViewModel
import app.sell.state.OrderStatisticsUiState
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import com.bribelix.ibest.ui.theme.IBestTheme

/**
 * 总部对账表页面内容
 */
@Composable
fun OrderStatisticsContent2(viewModel: OrderStatisticsViewModel, navigator: NavController) {
    // Reading .value from collectAsState subscribes this composable, so any new state, start date
    // or end date recomposes the whole screen.
    val state = viewModel.statisticsFlow.collectAsState().value
    val startDateStr = viewModel.startDateFlow.collectAsState().value
    val endDateStr = viewModel.endDateFlow.collectAsState().value
    val locale = Locale.getDefault()
    // Keyed on the string, so parsing reruns only when the start date text changes. If parsing
    // throws, the Calendar is set to the current time minus one month. If it returns null, the
    // Calendar is set to now.
    val startCal = remember(startDateStr) {
        val cal = Calendar.getInstance()
        try {
            // The pattern expects text like "yyyy-MM-dd". The parsed Date has no time part, so the
            // Calendar is set to midnight local time of that day.
            val date = SimpleDateFormat("yyyy-MM-dd", locale).parse(startDateStr)
            cal.time = date ?: Date()
        } catch (e: Exception) {
            cal.add(Calendar.MONTH, -1)
        }
        cal
    }
    // Same parsing as the start date, but a failed parse leaves the Calendar at the current moment
    // instead of going back one month.
    val endCal = remember(endDateStr) {
        val cal = Calendar.getInstance()
        try {
            val date = SimpleDateFormat("yyyy-MM-dd", locale).parse(endDateStr)
            cal.time = date ?: Date()
        } catch (e: Exception) {
            // 解析失败时使用当前日期
        }
        cal
    }
    val appColors = IBestTheme.colors
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(appColors.background),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            navBar(
                title = "总部对账表",
                onBack = { navigator.popBackStack() }
            )
            // 日期选择卡片
            com.bribelix.android.ui.border.BorderCard(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                backgroundColor = appColors.cardBackground,
                paddingValues = PaddingValues(0.dp)
            ) {
                // OrderStatisticsContent is built with the remembered calendars and then its
                // Content() is called through with. A new instance is created on every
                // recomposition.
                with(app.sell.ui.OrderStatisticsContent(startCal, endCal, viewModel)) { Content() }
            }
            com.bribelix.android.ui.border.BorderCard(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                backgroundColor = appColors.cardBackground,
                paddingValues = PaddingValues(16.dp, 12.dp)
            ) {
                OrderStatisticsHeader()
            }
            // 列表区域
            Spacer(modifier = Modifier.height(8.dp))
            // weight(1f) gives this Box all the height left after the nav bar, both cards, the
            // spacer and any totals card. The list scrolls inside it while the totals stay pinned
            // at the bottom.
            Box(
                modifier = Modifier
                    .weight(1f),
                contentAlignment = Alignment.TopStart
            ) {
                when (state) {
                    is OrderStatisticsUiState.Loading -> {
                        Box(
                            modifier = Modifier.fillMaxSize(),
                            contentAlignment = Alignment.Center
                        ) {
                            ShowLoading()
                        }
                    }
                    is OrderStatisticsUiState.Success -> {
                        // The explicit cast matches the is-check above, because state is a local
                        // val.
                        val data = (state as OrderStatisticsUiState.Success).data
                        // A Success state with an empty list shows the placeholder. The totals
                        // card below still renders.
                        if (data.list.isEmpty()) {
                            EmptyPlaceholder(
                                text = "暂无数据"
                            )
                        } else {
                            LazyColumn(
                                modifier = Modifier.fillMaxSize(),
                                contentPadding = PaddingValues(horizontal = 16.dp),
                                verticalArrangement = Arrangement.spacedBy(8.dp)
                            ) {
                                // Called inside the LazyColumn's list scope, so it adds its rows
                                // directly to this lazy list.
                                PendingDetailsListContent(
                                    data = data,
                                    navigator = navigator
                                )
                            }
                        }
                    }
                    is OrderStatisticsUiState.Error -> {
                        Box(
                            modifier = Modifier.fillMaxSize(),
                            contentAlignment = Alignment.Center
                        ) {
                            Text(
                                text = (state as OrderStatisticsUiState.Error).message,
                                color = appColors.textPrimary
                            )
                        }
                    }
                }
            }
            // 底部合计
            if (state is OrderStatisticsUiState.Success) {
                com.bribelix.android.ui.border.BorderCard(
                    modifier = Modifier.fillMaxWidth(),
                    backgroundColor = appColors.cardBackground,
                    paddingValues = PaddingValues(16.dp, 16.dp)
                ) {
                    OrderStatisticsTotal(
                        (state as OrderStatisticsUiState.Success).data
                    )
                }
            }
        }
    }
}
