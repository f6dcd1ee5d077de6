/*
 * Shows a full-width wheel date range picker for order statistics, starting at the given start and
 * end dates. Selections are forwarded through a DateRangeCallbacks object bound to the view model.
 */
package app.sell.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.dialog.wheelDateRangePicker
import app.ui.compose.DateRangeCallbacks
import com.bribelix.android.sell.viewmodel.OrderStatisticsViewModel
import java.util.Calendar

internal class OrderStatisticsContent(
    private val startDate: Calendar?,
    private val endDate: Calendar?,
    private val viewModel: OrderStatisticsViewModel,
) {
    @Composable
    fun ColumnScope.Content() {
        // Both dates are required here. A null startDate or endDate throws NullPointerException at
        // composition.
        val start = startDate!!
        val end = endDate!!
        // Keyed on viewModel, so one callbacks object survives recompositions and is rebuilt only
        // when a different view model is passed.
        val callbacks = remember(viewModel) { DateRangeCallbacks(viewModel, 8) }
        wheelDateRangePicker(start, end, onDateRangeSelected = callbacks, modifier = Modifier.fillMaxWidth())
    }
}
