/*
 * Renders one lazy-list item whose content is picked by the integer given at construction. A value
 * of 0 shows a date-range wheel picker fed from the state's start and end calendars, 1 shows a
 * two-tab filter whose selection follows currentTabIndex, and any other value shows an error
 * panel. The callbacks are remembered keyed on viewModel and forward user actions to it, while the
 * displayed values come from state.
 */
package app.sell.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import app.sell.state.HomeCleaningStatementUiState
import com.bribelix.android.sell.viewmodel.HomeCleaningStatementViewModel
import com.bribelix.ibest.ui.theme.IBestTheme
import ui.tabs.FilterOption
import ui.tabs.IBestTabs
import app.dialog.wheelDateRangePicker
import app.ui.compose.DateRangeCallbacks

internal class HomeCleaningStatementItem2(
    private val viewModel: HomeCleaningStatementViewModel,
    private val state: State<HomeCleaningStatementUiState>,
    private val filteredrecords: Int
) {

    @Composable
    operator fun LazyItemScope.invoke() {
        // The branch depends only on the constructor value, so negative numbers or anything above
        // 1 land in the error panel.
        when (filteredrecords) {
            0 -> {
                // Reading state.value during composition subscribes this item, so new calendars
                // from the state recompose the picker.
                val startCalendar = state.value.startCalendar
                val endCalendar = state.value.endCalendar
                // Keyed on viewModel so the same callback survives recomposition.
                val callback = remember(viewModel) { DateRangeCallbacks(viewModel, 6) }
                wheelDateRangePicker(
                    startDate = startCalendar,
                    endDate = endCalendar,
                    callbacks = callback
                )
            }

            1 -> {
                // Tab values are indices as strings and must match currentTabIndex.toString().
                IBestTabs(
                    options = listOf(FilterOption("0", "收入明细"), FilterOption("1", "提现明细")),
                    value = state.value.currentTabIndex.toString(),
                    onValueChange = remember(viewModel) {
                        { value: String -> app.ui.compose.ListCallbackLambda(viewModel, 15)(value); Unit }
                    },
                    activeColor = IBestTheme.colors.primary,
                    indicatorColor = IBestTheme.colors.primary
                )
            }

            else -> {
                // A null error falls back to the fixed message. Retry only calls clearError and
                // does not change which branch is shown.
                StatementErrorState(
                    message = state.value.error ?: "加载失败",
                    onRetry = remember(viewModel) { { viewModel.clearError() } }
                )
            }
        }
    }
}
