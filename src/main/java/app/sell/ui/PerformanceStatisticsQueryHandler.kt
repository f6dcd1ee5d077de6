/*
 * Handles confirmation of a year/month range. It hides both pickers, clears both labels and turns
 * the strings into a date range. The range runs from the first day of the start month to the last
 * day of the end month, then the monthly statistics load starts in the view model's scope.
 */
package app.sell.ui

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.sell.state.loadMonthlyStatisticsCoroutine
import com.bribelix.android.sell.viewmodel.PerformanceStatisticsViewModel
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.Date

internal class PerformanceStatisticsQueryHandler(
    private val viewModel: PerformanceStatisticsViewModel,
    private val startPickerVisible: MutableState<Boolean>,
    private val endPickerVisible: MutableState<Boolean>,
    private val startLabel: MutableState<String>,
    private val endLabel: MutableState<String>
) : (String, String, String, String) -> Unit {
    override operator fun invoke(startYear: String, startMonth: String, endYear: String, endMonth: String) {
        startPickerVisible.value = false
        endPickerVisible.value = false
        startLabel.value = ""
        endLabel.value = ""

        // Months arrive 1-based, hence the minus one; toInt throws NumberFormatException on
        // non-numeric input, and hour, minute and second keep the current time.
        val startCal = Calendar.getInstance().apply {
            set(Calendar.YEAR, startYear.toInt())
            set(Calendar.MONTH, startMonth.toInt() - 1)
            set(Calendar.DAY_OF_MONTH, 1)
        }
        val endCal = Calendar.getInstance().apply {
            set(Calendar.DAY_OF_MONTH, 1)
            set(Calendar.YEAR, endYear.toInt())
            set(Calendar.MONTH, endMonth.toInt() - 1)
            set(Calendar.DAY_OF_MONTH, getActualMaximum(Calendar.DAY_OF_MONTH))
        }
        val startDate: Date = startCal.time
        val endDate: Date = endCal.time
        // The load runs in viewModelScope, so it is cancelled when the view model is cleared.
        viewModel.viewModelScope.launch { loadMonthlyStatisticsCoroutine(viewModel, startDate, endDate) }
    }
}
