/*
 * Shows a wheel date-range picker bound to start and end states that the caller owns. Each range
 * the user picks becomes a date filter on the invoice list view model.
 */
package app.sell.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.dialog.wheelDateRangePicker
import com.bribelix.android.sell.viewmodel.InvoiceListViewModel
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * 发票列表日期筛选内容
 */
@Composable
fun ColumnScope.InvoiceListDateFilterContent(
    startDate: MutableState<Calendar>,
    endDate: MutableState<Calendar>,
    viewModel: InvoiceListViewModel,
    dateFormat: SimpleDateFormat
) {
    // On selection, both states are written first, so the picker recomposes with the new range.
    // Each Calendar is then formatted with the caller's dateFormat, and the start and end strings
    // go to applyDateFilter in that order.
    wheelDateRangePicker(
        startDate = startDate.value,
        endDate = endDate.value,
        onDateRangeSelected = { s, e ->
            startDate.value = s
            endDate.value = e
            viewModel.applyDateFilter(
                dateFormat.format(s.time),
                dateFormat.format(e.time)
            )
        },
        modifier = Modifier.fillMaxWidth()
    )
}
