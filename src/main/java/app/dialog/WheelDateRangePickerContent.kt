/*
 * Fills the available space with a Surface in the theme's surface color and places
 * DateRangePickerContent inside, passing every constructor value through unchanged.
 */
package app.dialog

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.ui.theme.ThemeColors
import java.util.Calendar
import java.util.Date

class WheelDateRangePickerContent(
    private val colors: ThemeColors,
    private val calendar: Calendar,
    private val onConfirm: () -> Unit,
    private val onDismiss: (Date?, Date?) -> Unit,
    private val selection: MutableState<DateRangeSelection>,
    private val startDate: MutableState<Date?>,
    private val endDate: MutableState<Date?>
) {
    @Composable
    operator fun invoke() {
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(),
            color = colors.surface
        ) {
            // The selection and date states go down as the same MutableState objects, not copies,
            // so anything the inner content writes to them is seen by whoever created them.
            DateRangePickerContent(
                colors = colors,
                calendar = calendar,
                onConfirm = onConfirm,
                onDismiss = onDismiss,
                selection = selection,
                startDate = startDate,
                endDate = endDate
            )
        }
    }
}
