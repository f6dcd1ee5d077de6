package app.ui.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.dialog.wheelDateRangePicker
import app.ui.theme.ThemeColors
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * The date range card of the customer debt search: the range as text, which opens the wheel picker;
 * a picked range reports its start and end together.
 */
internal class DateRangeContent(
    private val theme: ThemeColors,
    private val startCalendar: Calendar,
    private val endCalendar: Calendar,
    private val dateFormat: SimpleDateFormat,
    private val onDateRangeChange: (Calendar, Calendar) -> Unit,
) {
    @Composable
    operator fun invoke() {
        wheelDateRangePicker(
            startDate = startCalendar,
            endDate = endCalendar,
            onDateRangeSelected = onDateRangeChange,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}
