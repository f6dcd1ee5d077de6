/*
 * Renders the fee details screen as a column with a navigation bar, a wheel date range picker and
 * a body chosen from the current FeeDetailsUiState. Picking a range formats both calendars with
 * dateFormat and passes the two strings to viewModel.findFeeDetails. The error view sends retry to
 * viewModel.refresh and dismiss to viewModel.clearError. The caller supplies the view model, list
 * state and state holder, so scroll position and data outlive this object. invoke must run inside
 * a composition.
 */
package app.sell.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.dialog.wheelDateRangePicker
import app.ui.empty.EmptyPlaceholder
import K0.ErrorRetryView
import app.loading.ShowLoading
import app.ui.text.navBar
import app.sell.state.FeeDetailsUiState
import app.ui.theme.LocalAppColors
import com.bribelix.android.sell.viewmodel.FeeDetailsViewModel
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * 手续费明细 Composable
 */
internal class FeeDetailsContent(
    private val onBackClick: () -> Unit,
    private val startCalendar: Calendar,
    private val endCalendar: Calendar,
    private val dateFormat: SimpleDateFormat,
    private val viewModel: FeeDetailsViewModel,
    private val listState: LazyListState,
    private val uiState: State<FeeDetailsUiState>,
) {

    /**
     * Reading uiState.value here subscribes this composable to the state, so any new
     * FeeDetailsUiState recomposes the whole screen.
     */
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(LocalAppColors.current.background),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // 导航栏
            navBar(
                title = "手续费明细",
                onBackClick = onBackClick,
            )

            // 日期选择区域
            wheelDateRangePicker(
                startDate = startCalendar,
                endDate = endCalendar,
                onDateRangeSelected = { start, end ->
                    viewModel.findFeeDetails(
                        startDate = dateFormat.format(start.time),
                        endDate = dateFormat.format(end.time)
                    )
                }
            )

            // This one snapshot only picks the branch; the lazy list lambdas below read
            // uiState.value again, so the item count and the items come from the value current
            // when the list lays them out.
            val state = uiState.value

            // The loading and error branches take over only while records is empty, so a reload or
            // a failure keeps the existing list visible. For example, isLoading true with 5
            // records skips the spinner and shows the 5 cards.
            when {
                // 加载中
                state.isLoading && state.records.isEmpty() -> {
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center,
                    ) {
                        ShowLoading()
                    }
                }
                // 错误状态
                state.error != null && state.records.isEmpty() -> {
                    // The elvis gives the message parameter a non-null String even though this
                    // branch already requires a non-null error.
                    ErrorRetryView(
                        message = state.error ?: "",
                        onRetry = { viewModel.refresh() },
                        onDismiss = { viewModel.clearError() }
                    )
                }
                // 空状态
                state.records.isEmpty() -> {
                    // Reached only when records is empty, isLoading is false and error is null.
                    EmptyPlaceholder(text = "暂无手续费明细")
                }
                // 列表内容
                else -> {
                    // 明细列表
                    LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        state = listState,
                        contentPadding = PaddingValues(16.dp),
                        verticalArrangement = Arrangement.spacedBy(12.dp),
                        content = fun LazyListScope.() {
                            // Each card is keyed by its record id so Compose keeps item state and
                            // scroll anchoring when records are added or reordered; Compose throws
                            // if two records share an id.
                            items(
                                count = uiState.value.records.size,
                                key = { index -> uiState.value.records[index].id },
                                itemContent = { index ->
                                    FeeAccountBillItemCard(
                                        item = uiState.value.records[index],
                                    )
                                },
                            )

                            // The footer item is always added after the records, so the list is
                            // never without a trailing row; it stays blank while more pages remain
                            // and none is loading.
                            item(
                                content = {
                                    // 加载更多指示器
                                    Box(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .padding(vertical = 16.dp),
                                        contentAlignment = Alignment.Center,
                                    ) {
                                        // isLoadingMore is checked first, so the spinner wins even
                                        // when hasMore is already false.
                                        if (uiState.value.isLoadingMore) {
                                            ShowLoading()
                                        } else if (!uiState.value.hasMore) {
                                            Text(
                                                text = "-没有更多了-",
                                                color = LocalAppColors.current.text,
                                                fontSize = 14.sp,
                                            )
                                        }
                                    }
                                },
                            )
                        },
                    )
                }
            }
        }
    }
}
