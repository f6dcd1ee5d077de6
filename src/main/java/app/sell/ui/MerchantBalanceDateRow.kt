/*
 * Shows a full-width date-range wheel picker backed by two MutableState calendars owned by the
 * caller. Each pick writes both ends back into those states and hands copies of any non-null ends
 * to the view model.
 */
package app.sell.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.bribelix.android.sell.viewmodel.MerchantBalanceChangeViewModel
import java.util.Calendar
import app.dialog.wheelDateRangePicker

internal class MerchantBalanceDateRow(
    private val startDate: MutableState<Calendar?>,
    private val endDate: MutableState<Calendar?>,
    private val viewModel: MerchantBalanceChangeViewModel
) {

    @Composable
    operator fun ColumnScope.invoke() {
        wheelDateRangePicker(
            startDate = startDate.value,
            endDate = endDate.value,
            callbacks = remember(viewModel) {
                { start: Calendar?, end: Calendar? ->
                    startDate.value = start
                    // Both states are always overwritten, so picking a null end clears it locally.
                    endDate.value = end
                    // Cloning gives the view model its own Calendar, so later changes to the UI
                    // instance cannot alter it. Null ends skip the view-model setters entirely.
                    start?.let { cal -> viewModel.setCurrentStartDate(cal.clone() as Calendar) }
                    end?.let { cal -> viewModel.setCurrentEndDate(cal.clone() as Calendar) }
                }
            },
            modifier = Modifier.fillMaxWidth()
        )
    }
}
