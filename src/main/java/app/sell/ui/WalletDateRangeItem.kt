/*
 * Renders one lazy-list item holding a date range picker for the current start and end dates. It
 * hands the picker a callback built from the view model and the date format. The callback is
 * remembered and rebuilt only when either of those instances changes.
 */
package app.sell.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bribelix.android.sell.viewmodel.WalletViewModel
import lambdas.ViewModelCallback
import pickers.DateRangePickerKt
import java.text.SimpleDateFormat
import java.util.Calendar

class WalletDateRangeItem(
    @JvmField val startDate: Calendar?,
    @JvmField val endDate: Calendar?,
    @JvmField val viewModel: WalletViewModel,
    @JvmField val dateFormat: SimpleDateFormat
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    458142949, changed, -1,
                    "com.bribelix.android.sell.ui.WalletDetailScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (WalletDetailScreen.kt:134)"
                )
            }
            // Both dates must be non-null when this item composes; a null throws
            // NullPointerException before the picker is drawn.
            val start = startDate!!
            val end = endDate!!
            composer.startReplaceGroup(1107915964)
            // changedInstance compares by identity. A different view model or date format object
            // rebuilds the callback even if it is equal to the old one, while the same objects
            // keep the old callback.
            val viewModelChanged = composer.changedInstance(viewModel)
            val inputsChanged = viewModelChanged or composer.changedInstance(dateFormat)
            var remembered = composer.rememberedValue()
            if (inputsChanged || remembered === Composer.Empty) {
                remembered = ViewModelCallback(7, viewModel, false, dateFormat)
                composer.updateRememberedValue(remembered)
            }
            val onDateRangeChange = remembered as Function2<*, *, *>
            composer.endReplaceGroup()
            // The picker gets 8 dp of vertical padding only.
            DateRangePickerKt.DateRangePicker(
                start, end, onDateRangeChange,
                Modifier.padding(vertical = 8.dp),
                composer, 3072, 0
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
