/*
 * Shows a receive history as a column, with a wheel date range picker on top and one of four
 * states below, chosen from the current ReceiveHistoryUiState. The picker gets the state's start
 * and end dates and reports selections through a DateRangeCallbacks object tied to the view model.
 * Every branch reads filterState.value, so any state change recomposes the screen.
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
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.bribelix.android.sell.viewmodel.SalesmanReceiveHistoryViewModel
import app.dialog.wheelDateRangePicker
import app.ui.compose.DateRangeCallbacks
import app.ui.compose.LazyContentBuilder
import app.ui.compose.TextComposables
import app.loading.ShowLoading
import app.ui.empty.EmptyPlaceholder
import app.ui.theme.ThemeColors
import app.sell.state.ReceiveHistoryUiState

class SalesmanReceiveHistoryContent2(
    private val theme: ThemeColors,
    private val viewModel: SalesmanReceiveHistoryViewModel,
    private val filterState: State<ReceiveHistoryUiState>,
    private val listState: LazyListState
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .background(theme.background),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // dateRangePicker holds the start date and dateRangePickerState the end date, both
            // read again on each recomposition.
            val dateRangePicker = filterState.value.startDate
            val dateRangePickerState = filterState.value.endDate
            // Keyed on viewModel, so the same callback object is reused across recompositions and
            // is only rebuilt when a different view model is passed.
            val endDate = remember(viewModel) {
                DateRangeCallbacks(viewModel, 10)
            }
            wheelDateRangePicker(
                startDate = dateRangePicker,
                endDate = dateRangePickerState,
                onDateRangeSelected = endDate
            )

            // 内容区域
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.TopStart
            ) {
                // Branch order matters here. The loading and error branches also require an empty
                // list, so a refresh or failure with rows already loaded falls through to the
                // list. For example, isLoading true with 5 rows shows the LazyColumn, not the
                // loader.
                when {
                    filterState.value.isLoading && filterState.value.historyList.isEmpty() -> {
                        // 初始加载状态
                        ShowLoading(
                            modifier = Modifier.align(Alignment.Center)
                        )
                    }

                    filterState.value.error != null && filterState.value.historyList.isEmpty() -> {
                        // 错误状态
                        val error = filterState.value.error
                        // The fallback text is only used for a null error, while this branch was
                        // entered because error was non-null when checked.
                        val errorMessage = error ?: "未知错误"
                        Text(
                            text = errorMessage,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(16.dp),
                            color = MaterialTheme.colorScheme.error,
                            textAlign = TextAlign.Center
                        )
                    }

                    // Reached when the list is empty and neither the loading nor the error case
                    // matched.
                    filterState.value.historyList.isEmpty() -> {
                        // 空数据状态
                        EmptyPlaceholder(
                            modifier = Modifier.align(Alignment.Center),
                            text = "暂无数据",
                            action = { TextComposables(14, theme) }
                        )
                    }

                    else -> {
                        // 列表内容
                        LazyColumn(
                            modifier = Modifier.fillMaxSize(),
                            state = listState,
                            contentPadding = PaddingValues(16.dp, 8.dp),
                            reverseLayout = false,
                            verticalArrangement = Arrangement.spacedBy(12.dp),
                            content = remember(filterState) {
                                // The builder is kept while the same State object is passed, so
                                // value changes do not rebuild it. The cast lets it serve as the
                                // LazyColumn content lambda.
                                LazyContentBuilder(filterState, 14) as (LazyListScope.() -> Unit)
                            }
                        )
                    }
                }
            }
        }
    }
}
