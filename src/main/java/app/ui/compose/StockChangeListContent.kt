/*
 * Draws a full-width wheel date-range picker showing the start and end dates from the stock change
 * list state. Picked ranges go to a DateRangeCallbacks built with the view model and 3.
 */
package app.ui.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.company.state.StockChangeListState
import app.dialog.wheelDateRangePicker
import com.bribelix.android.company.viewmodel.StockChangeListViewModel
import java.util.Calendar

@Composable
fun ColumnScope.StockChangeListContent(viewModel: StockChangeListViewModel, state: State<StockChangeListState>) {
    // Reading state.value during composition subscribes this function, so a new date range
    // recomposes the picker.
    val startDate = state.value.startDate
    val endDate = state.value.endDate
    // remember keyed on viewModel keeps one callback across recompositions. It is rebuilt only
    // when a different view model instance is passed.
    val onDateRangeSelected = remember(viewModel) { DateRangeCallbacks(viewModel, 3) }
    wheelDateRangePicker(
        startDate = startDate,
        endDate = endDate,
        onDateRangeSelected = onDateRangeSelected,
        modifier = Modifier.fillMaxWidth()
    )
}
