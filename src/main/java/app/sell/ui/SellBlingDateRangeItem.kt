package app.sell.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.bribelix.android.sell.viewmodel.SellBlingListViewModel
import app.dialog.wheelDateRangePicker
import java.util.Calendar

/**
 * 日期范围选择 LazyColumn item
 */
class SellBlingDateRangeItem(
    val startDate: Calendar?,
    val endDate: Calendar?,
    val viewModel: SellBlingListViewModel
) : Function3<LazyItemScope, Composer, Int, Unit> {

    override fun invoke(
        scope: LazyItemScope,
        composer: Composer,
        changed: Int
    ) {
        // When the changed flags report nothing new and the composer allows skipping, the previous
        // output is reused.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Both dates must be non-null once this item is composed, or this throws.
            val start = startDate!!
            val end = endDate!!
            composer.startReplaceGroup(1502297406)
            // The range callback is remembered per view model instance
            val viewModelChanged = composer.changedInstance(viewModel)
            var onRangeChange = composer.rememberedValue()
            if (viewModelChanged || onRangeChange == Composer.Empty) {
                onRangeChange = { from: Calendar, to: Calendar -> viewModel.setDateRange(from, to) }
                composer.updateRememberedValue(onRangeChange)
            }
            // The remembered value in this group is only ever this two-Calendar callback.
            @Suppress("UNCHECKED_CAST")
            val callback = onRangeChange as (Calendar, Calendar) -> Unit
            composer.endReplaceGroup()
            val modifier = Modifier.Companion.fillMaxWidth()
            wheelDateRangePicker(start, end, callback, modifier, composer, 3072, 0)
        }
    }
}
