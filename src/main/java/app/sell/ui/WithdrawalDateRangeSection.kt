/*
 * Shows a wheel picker for a start and end date, seeded from two shared Calendar states, and
 * passes the chosen range to a filter callback built from those states and the withdrawal-record
 * view model.
 */
package app.sell.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.dialog.wheelDateRangePicker
import com.bribelix.android.sell.viewmodel.MerchantWithdrawalRecordViewModel
import java.util.Calendar

class WithdrawalDateRangeSection(
    val startDate: MutableState<Calendar>,
    val endDate: MutableState<Calendar>,
    val viewModel: MerchantWithdrawalRecordViewModel
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // Remembered per view model, so the picker gets the same callback across recompositions.
        val onConfirm = remember(viewModel) { CommissionDateFilter(startDate, endDate, viewModel, 2) }
        // Reading both values here subscribes this composable to them, so changing either state
        // recomposes the picker with the new dates.
        wheelDateRangePicker(
            startDate = startDate.value,
            endDate = endDate.value,
            onDateRangeSelected = onConfirm,
            modifier = Modifier.fillMaxWidth()
        )
    }
}
