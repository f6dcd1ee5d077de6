/*
 * Renders a refund stock screen, with a date range picker at the top and a box whose content
 * depends on the current state. The when picks a centered loader, an error message, an empty
 * placeholder or a lazy list, in that order. Because of that order, records already loaded stay
 * visible while a reload runs or after an error. Date selections go to callbacks built on the view
 * model. The list rows come from refundStockListItems, which is given the same state holder.
 */
package app.ui.compose

import java.util.Calendar
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.company.state.RefundStockListUiState
import app.ui.theme.ThemeColors
import app.dialog.wheelDateRangePicker
import app.loading.ShowLoading
import app.ui.empty.EmptyPlaceholder
import com.bribelix.android.company.viewmodel.RefundStockListViewModel

class RefundStockListContent2(
    private val colors: ThemeColors,
    private val viewModel: RefundStockListViewModel,
    private val uiState: State<RefundStockListUiState>,
    private val listState: LazyListState
) {
    // Compose 组件：渲染 RefundStockListContent2 的布局与交互。
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .background(colors.background),
            verticalArrangement = Arrangement.Top
        ) {
            // Reading the value here subscribes this column to the state, so each update
            // recomposes both the picker and the content below.
            val state = uiState.value

            // 日期选择器
            val startDate = state.startDate
            val endDate = state.endDate
            // Keyed on the view model, so the same callbacks object is passed to the picker on
            // every recomposition until the view model changes.
            val dateCallbacks = remember(viewModel) { DateRangeCallbacks(viewModel, 0) }
            wheelDateRangePicker(startDate, endDate, onDateRangeSelected = dateCallbacks)

            // 主内容区域
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.TopStart
            ) {
                when {
                    // The loader replaces the screen only when nothing is loaded yet; with records
                    // present, loading falls through to the list.
                    state.isLoading && state.records.isEmpty() -> {
                        ShowLoading(
                            modifier = Modifier.align(Alignment.Center)
                        )
                    }
                    // An error is likewise shown only when there are no records to keep on screen.
                    state.error != null && state.records.isEmpty() -> {
                        val errorMsg = state.error ?: "未知错误"
                        Text(
                            text = errorMsg,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(16.dp),
                            color = MaterialTheme.colorScheme.error,
                            textAlign = TextAlign.Center
                        )
                    }
                    // Reached only when records are empty, no load is running and there is no
                    // error.
                    state.records.isEmpty() -> {
                        EmptyPlaceholder(
                            modifier = Modifier.align(Alignment.Center),
                            text = "暂无数据"
                        )
                    }
                    else -> {
                        val listState2 = listState

                        // 列表内容
                        val contentPadding = PaddingValues(16.dp, 8.dp)
                        val verticalArrangement = Arrangement.spacedBy(12.dp)
                        // Receives the State holder rather than the records list, and is rebuilt
                        // only when the view model changes.
                        val listContent = remember(viewModel) { refundStockListItems(uiState, viewModel) }
                        // The caller owns listState, so the scroll position survives when this
                        // branch gives way to the loader or placeholder and later returns.
                        LazyColumn(
                            modifier = Modifier.fillMaxSize(),
                            state = listState2,
                            contentPadding = contentPadding,
                            reverseLayout = false,
                            verticalArrangement = verticalArrangement,
                            content = listContent
                        )
                    }
                }
            }
        }
    }
}
