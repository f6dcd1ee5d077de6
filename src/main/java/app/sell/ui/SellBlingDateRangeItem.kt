/*
 * Wraps a wheel date-range picker as a LazyColumn item, passing the stored start and end dates and
 * a DateRangeCallbacks built from the view model as the selection handler.
 */
package app.sell.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.bribelix.android.sell.viewmodel.SellBlingListViewModel
import app.dialog.wheelDateRangePicker
import app.ui.compose.DateRangeCallbacks
import java.util.Calendar

/**
 * 日期范围选择 LazyColumn item
 */
class SellBlingDateRangeItem(
    val startDate: Calendar?,
    val endDate: Calendar?,
    val viewModel: SellBlingListViewModel
) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Both dates must be set before the item is composed; a null start or end throws a
        // NullPointerException here.
        val start = startDate!!
        val end = endDate!!
        // The range callback is remembered per view model instance
        val callback = remember(viewModel) { DateRangeCallbacks(viewModel, 12) }
        wheelDateRangePicker(start, end, onDateRangeSelected = callback, modifier = Modifier.fillMaxWidth())
    }
}
