/*
 * Provides a Compose date-range picker: a clickable row shows the current start and end dates, and
 * tapping it opens a dialog with year, month and day wheels. The dialog keeps its own copies of
 * both dates. One wheel set edits whichever end is chosen by the two header labels. Each wheel is
 * a vertical pager that reports its centred page back up, and the new Calendar flows back as
 * state. The confirm button hands both copies to the caller, and cancel drops them.
 */
package app.dialog

import app.ui.theme.LocalAppColors
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.VerticalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Turns one Calendar into three wheels and reports edits as fresh clones, so the caller's Calendar
 * is never mutated here and the caller decides which state to replace.
 */
@Composable
fun DatePickerWheelContent(
    calendar: Calendar,
    onDateChanged: (Calendar) -> Unit
) {
    val year = calendar.get(Calendar.YEAR)
    val month = calendar.get(Calendar.MONTH) + 1
    val day = calendar.get(Calendar.DAY_OF_MONTH)

    // Keyed on year and month, so the day count is recomputed only when either of them changes.
    val daysInMonth = remember(year, month) {
        daysInMonth(year, month)
    }

    val days = (1..daysInMonth).toList()
    // The year wheel is fixed to 2020 through 2030, so a Calendar outside that span finds no
    // matching page and WheelPicker falls back to index 0, which is 2020.
    val years = (2020..2030).toList()
    val months = (1..12).toList()

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(240.dp)
            .padding(horizontal = 32.dp),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Changing the year clamps the day to the new month length, so 2024-02-29 moved to 2023
        // becomes 2023-02-28.
        WheelPicker(
            items = years,
            selected = year,
            onItemSelected = { y ->
                val c: Calendar = calendar.clone() as Calendar
                c.set(Calendar.YEAR, y)
                c.set(Calendar.MONTH, month - 1)
                c.set(Calendar.DAY_OF_MONTH, day.coerceAtMost(daysInMonth(y, month)))
                onDateChanged(c)
            },
            modifier = Modifier.weight(1f)
        )

        WheelPicker(
            items = months,
            selected = month,
            onItemSelected = { m ->
                val c: Calendar = calendar.clone() as Calendar
                c.set(Calendar.MONTH, m - 1)
                c.set(Calendar.DAY_OF_MONTH, day.coerceAtMost(daysInMonth(year, m)))
                onDateChanged(c)
            },
            modifier = Modifier.weight(1f),
            labelOf = { "$it" + "月" }
        )

        WheelPicker(
            items = days,
            selected = day.coerceAtMost(daysInMonth),
            onItemSelected = { d ->
                val c: Calendar = calendar.clone() as Calendar
                c.set(Calendar.DAY_OF_MONTH, d)
                onDateChanged(c)
            },
            modifier = Modifier.weight(1f),
            labelOf = { "$it" + "日" }
        )
    }
}

/**
 * Takes a 1-based month and treats every year divisible by 4 as having a 29-day February, with no
 * century rule.
 */
fun daysInMonth(year: Int, month: Int): Int {
    return when (month) {
        4, 6, 9, 11 -> 30
        2 -> if (year % 4 == 0) 29 else 28
        else -> 31
    }
}

/**
 * Shows the range as "yyyy-MM-dd - yyyy-MM-dd" and opens the dialog on click. Because the dialog
 * leaves composition when closed, each opening starts again from the current startDate and
 * endDate.
 */
@Composable
fun wheelDateRangePicker(
    startDate: Calendar,
    endDate: Calendar,
    onDateRangeSelected: (Calendar, Calendar) -> Unit,
    modifier: Modifier = Modifier
) {
    val s = LocalAppColors.current

    var showDialog by remember { mutableStateOf(false) }
    val sdf = remember { SimpleDateFormat("yyyy-MM-1 - yyyy-MM-30", Locale.getDefault()) }

    val dateFormat = remember { SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()) }
    val dateText = dateFormat.format(startDate.time) + " - " + dateFormat.format(endDate.time)

    Row(
        modifier = modifier
            .clickable { showDialog = true }
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Text(
            text = dateText,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            color = s.textPrimary,
        )
        Spacer(Modifier.width(4.dp))
        Icon(
            Icons.Default.ArrowDropDown,
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = s.primary
        )
    }


    if (showDialog) {
        WheelDateRangePickerDialog(
            initialStartDate = startDate,
            initialEndDate = endDate,
            onDismiss = { showDialog = false },
            onConfirm = { start, end ->
                onDateRangeSelected(start, end)
                showDialog = false
            }
        )
    }
}

@Composable
fun WheelDateRangePickerDialog(
    initialStartDate: Calendar,
    initialEndDate: Calendar,
    onDismiss: () -> Unit,
    onConfirm: (Calendar, Calendar) -> Unit
) {
    val s = LocalAppColors.current

    // When false the wheels edit the start date, and when true they edit the end date.
    var isEndDate by remember { mutableStateOf(false) }
    // Clones taken once when the dialog enters composition, so edits stay local until confirm is
    // pressed.
    val startCal = remember { mutableStateOf(initialStartDate.clone() as Calendar) }
    val endCal = remember { mutableStateOf(initialEndDate.clone() as Calendar) }

    // Switching the label swaps the Calendar fed to the wheels, which then scroll to that date
    // through WheelPicker's sync effect.
    val calendar = if (isEndDate) endCal.value else startCal.value

    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            usePlatformDefaultWidth = false
        )
    ) {
        Surface(shape = RoundedCornerShape(16.dp)) {
            Column(modifier = Modifier.padding(16.dp)) {
                // Switches which end of the range the wheels edit
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceEvenly
                ) {
                    Text(
                        text = "开始日期",
                        color = if (isEndDate) s.textPrimary else s.primary,
                        modifier = Modifier.clickable { isEndDate = false }
                    )
                    Text(
                        text = "结束日期",
                        color = if (isEndDate) s.primary else s.textPrimary,
                        modifier = Modifier.clickable { isEndDate = true }
                    )
                }

                DatePickerWheelContent(calendar) { updated ->
                    if (isEndDate) endCal.value = updated else startCal.value = updated
                }

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.End
                ) {
                    TextButton(onClick = onDismiss) {
                        Text(text = "取消", color = s.textPrimary)
                    }
                    // Passes both edited dates as they stand, with no check that the start comes
                    // before the end.
                    TextButton(onClick = { onConfirm(startCal.value, endCal.value) }) {
                        Text(text = "确定", color = s.primary)
                    }
                }
            }
        }
    }
}

@Composable
fun <T> WheelPicker(
    items: List<T>,
    selected: T,
    onItemSelected: (T) -> Unit,
    modifier: Modifier = Modifier,
    labelOf: (T) -> String = { "$it" }
) {
    val s = LocalAppColors.current

    // Maps the selection to a pager page, and a value that is missing from items starts at page 0.
    val start = remember(items, selected) {
        val index = items.indexOf(selected)
        if (index >= 0) index else 0
    }

    val state =
        rememberPagerState(
            initialPage = start,
            pageCount = { items.size }
        )

    // Runs on first composition as well as on each page change. This means the wheel reports its
    // initial item at once, so a fallback to page 0 becomes a real change in the date.
    LaunchedEffect(state.currentPage) {
        onItemSelected(items[state.currentPage])
    }

    // Keep the wheel in sync when the selection changes from outside
    LaunchedEffect(items, selected) {
        val index = items.indexOf(selected)
        // Skips a missing value, which has index -1, and skips the page already shown, so an
        // update that came from this wheel's own scroll does not trigger another scroll.
        if (index >= 0 && index != state.currentPage) {
            state.scrollToPage(index)
        }
    }

    Box(
        modifier = modifier.fillMaxHeight(),
        contentAlignment = Alignment.Center
    ) {
        // The 90dp vertical padding, inside the 240dp row height set by DatePickerWheelContent,
        // leaves a 60dp band in the middle where the current page sits.
        VerticalPager(
            state = state,
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(vertical = 90.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) { page ->
            val isCurrent = page == state.currentPage
            Text(
                text = labelOf(items[page]),
                fontSize = if (isCurrent) 18.sp else 16.sp,
                color = if (isCurrent) s.primary else s.textPrimary
            )
        }

        // Lines framing the selected row
        Canvas(Modifier.fillMaxSize()) {
            // Uses the same 90dp as the pager padding, so the two lines frame exactly the band
            // that holds the current item.
            val top = 90.dp.toPx()
            val bottom = size.height - 90.dp.toPx()
            drawLine(s.primary, Offset(0f, top), Offset(size.width, top), strokeWidth = 1.dp.toPx())
            drawLine(s.primary, Offset(0f, bottom), Offset(size.width, bottom), strokeWidth = 1.dp.toPx())
        }
    }
}
