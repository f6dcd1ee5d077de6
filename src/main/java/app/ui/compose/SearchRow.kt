/*
 * Draws a row with a calendar icon in the primary theme colour, followed by a wheel date-range
 * picker that takes the rest of the width. The picker receives the current start and end dates.
 * Range changes come back through a RangeChangeAction built from dateFormat and onRangeChange, and
 * that action is remembered so it is reused while those two keys stay the same.
 */
package app.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class SearchRow(
    val colors: app.ui.theme.ThemeColors,
    val startDate: java.util.Calendar?,
    val endDate: java.util.Calendar?,
    val dateFormat: java.text.SimpleDateFormat,
    val onRangeChange: (java.util.Calendar, java.util.Calendar) -> Unit
) : ComposableFunction2 {
    @Composable
    override fun invoke() {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 14.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            app.icons.icon("calendar-o", tint = colors.primary, size = 18.sp)
            Spacer(modifier = Modifier.width(10.dp))
            // startDate and endDate are nullable but are asserted non-null here. Both must be set
            // before this row is composed, or a NullPointerException is thrown.
            app.dialog.wheelDateRangePicker(
                startDate!!,
                endDate!!,
                remember(dateFormat, onRangeChange) { RangeChangeAction(0, dateFormat, onRangeChange) },
                Modifier.weight(1f)
            )
        }
    }
}
