/*
 * Shows a wheel date range picker as a lazy list item, seeded from the start and end strings in
 * the observed UI state. Each string is parsed with a yyyy-MM-dd formatter into a Calendar. A
 * string that cannot be parsed falls back to the current moment. The same formatter instance is
 * handed to the action callback, so the picker and the callback share one pattern and locale.
 */
package app.sell.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.dialog.wheelDateRangePicker
import app.sell.state.HomeCleaningWalletUiState
import app.ui.compose.MultiActionCallback
import com.bribelix.android.sell.viewmodel.HomeCleaningWalletViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class DateRangePickerItem(
    private val viewModel: HomeCleaningWalletViewModel,
    private val rangeState: State<HomeCleaningWalletUiState>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Remembered without keys, so one formatter survives recompositions. That keeps the
        // callback remembered below from being rebuilt on every pass.
        val dateFormat = remember { SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()) }
        // Keyed on the startTime string, so a new Calendar is built only when that string changes.
        // A malformed string throws and is caught, and a null parse result also falls back to now,
        // including the current time of day.
        val startCalendar = remember(rangeState.value.startTime) {
            Calendar.getInstance().also {
                val d = try { dateFormat.parse(rangeState.value.startTime) ?: Date() } catch (_: Exception) { Date() }
                it.time = d
            }
        }
        // Mirrors the start calendar but is keyed separately. A failed parse here resets only the
        // end to now and leaves a valid start untouched.
        val endCalendar = remember(rangeState.value.endTime) {
            Calendar.getInstance().also {
                val d = try { dateFormat.parse(rangeState.value.endTime) ?: Date() } catch (_: Exception) { Date() }
                it.time = d
            }
        }
        // Rebuilt only if the view model or the formatter instance changes. Because the formatter
        // is itself stable, this callback normally lives as long as the composition.
        val actionCallback = remember(viewModel, dateFormat) {
            MultiActionCallback(
                6,
                viewModel,
                false,
                dateFormat
            )
        }

        wheelDateRangePicker(
            startDate = startCalendar,
            endDate = endCalendar,
            actionCallback = actionCallback,
            modifier = Modifier.fillMaxWidth()
        )
    }
}
