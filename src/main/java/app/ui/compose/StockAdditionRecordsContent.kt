/*
 * Lays out the body of the stock addition records page: a date range picker and a status tab row
 * on top, then a box whose content depends on the UI state. Both controls read their current
 * values from uiState and pass user changes to the view model. The box shows one of four states,
 * chosen in priority order: a loading spinner, an error message, an empty placeholder, or the lazy
 * list. Because invoke reads uiState.value, Compose recomposes this content when that state
 * changes. The list keeps the scroll position held in the caller's listState.
 */
package app.ui.compose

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
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.company.state.StockAdditionRecordsUiState
import app.dialog.wheelDateRangePicker
import app.icons.Icon
import app.loading.ShowLoading
import app.ui.empty.EmptyPlaceholder
import ui.tabs.FilterOption
import ui.tabs.IBestTabs
import com.bribelix.android.company.viewmodel.StockAdditionRecordsViewModel
import com.bribelix.ibest.ui.theme.IBestTheme

/**
 * 加货记录页面内容区域
 * 
 * 结构：
 * 1. 日期选择器
 * 2. 状态 Tab 筛选
 * 3. 加货信息列表
 */
class StockAdditionRecordsContent(
    val viewModel: StockAdditionRecordsViewModel,
    val uiState: State<StockAdditionRecordsUiState>,
    val listState: LazyListState
) {
    /**
     * The caller supplies paddingValues, usually the Scaffold inner padding, so the picker does
     * not sit under the top bar.
     */
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // The Column fills the screen and is aligned to the top start, so the picker and tabs keep
        // a fixed height and the Box below takes the rest.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // 日期选择器（使用状态中的日期）
            wheelDateRangePicker(
                startDate = uiState.value.startDate,
                endDate = uiState.value.endDate,
                onDateRangeSelected = DateRangeCallbacks(viewModel, 2),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp)
            )

            // 状态 Tab 筛选
            IBestTabs(
                value = uiState.value.selectedStatus.toString(),
                onValueChange = { status -> viewModel.updateStatus(status) },
                options = listOf(
                    FilterOption("0", "全部"),
                    FilterOption("1", "待确认"),
                    FilterOption("2", "已确认"),
                    FilterOption("3", "已拒绝")
                )
            )

            // Puts a small gap between the tab row and the content box.
            Spacer(Modifier.height(8.dp))

            // 内容区域
            Box(
                modifier = Modifier
                    .fillMaxSize()
            ) {
                // The branches are checked in order, and the loading and error views take over
                // only while records is empty. With isLoading true and 20 records, the else branch
                // still shows the list, so a refresh or next-page load does not blank the screen.
                // With isLoading true and an error set on empty records, the spinner wins because
                // it comes first.
                when {
                    // 加载状态
                    uiState.value.isLoading && uiState.value.records.isEmpty() -> {
                        // Centers the spinner in the box. It only appears on a first load, when
                        // there are no records to show.
                        ShowLoading(
                            modifier = Modifier.align(Alignment.Center)
                        )
                    }
                    // 错误状态
                    uiState.value.error != null && uiState.value.records.isEmpty() -> {
                        // Shows the error icon and text stacked and centered, with 16dp padding
                        // around them.
                        Column(
                            modifier = Modifier.align(Alignment.Center).padding(16.dp),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Icon(
                                name = "error_outline",
                                color = IBestTheme.colors.error,
                                size = 48.sp
                            )
                            // Adds 8dp between the error icon and the message.
                            Spacer(Modifier.height(8.dp))
                            // A smart cast cannot reach uiState.value.error because it is read
                            // through a State getter, so the elvis supplies a non-null String. The
                            // fallback only shows if the value reads null on this second read.
                            Text(
                                text = uiState.value.error ?: "未知错误",
                                color = IBestTheme.colors.error,
                                fontSize = 14.sp,
                                textAlign = TextAlign.Center
                            )
                        }
                    }
                    // 空状态
                    uiState.value.records.isEmpty() -> {
                        // Reached when no records are loaded, loading is not running, and there is
                        // no error, for example after a successful query that returned nothing.
                        EmptyPlaceholder(
                            text = "暂无加货记录",
                            icon = { Icon(name = "inventory_2", size = 48.sp) }
                        )
                    }
                    // 内容
                    else -> {
                        // The list branch leaves composition whenever another state shows. The
                        // scroll position survives because listState belongs to the caller and is
                        // not remembered here.
                        val lazyListState = listState
                        // The items fill the box, with 16dp side padding, 8dp top and bottom
                        // padding, and 12dp between items.
                        LazyColumn(
                            state = lazyListState,
                            modifier = Modifier.fillMaxSize(),
                            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
                            verticalArrangement = Arrangement.spacedBy(12.dp),
                            // The first commit's list: a StockAdditionRecordCard a record, then the spinner while a page loads and 没有更多了 at the end.
                            content = LazyContentBuilder(uiState, 3) as (LazyListScope.() -> Unit)
                        )
                    }
                }
            }
        }
    }
}
