package app.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import java.util.Calendar

/** The range picker as the merchant balance date row calls it: dates that may be unset (today then) and its callback named callbacks. */
@JvmName("wheelDateRangePickerNullable")
@Composable
fun wheelDateRangePicker(
    startDate: Calendar?,
    endDate: Calendar?,
    callbacks: (Calendar?, Calendar?) -> Unit,
    modifier: Modifier = Modifier
) = wheelDateRangePicker(startDate ?: Calendar.getInstance(), endDate ?: Calendar.getInstance(), onDateRangeSelected = { s: Calendar, e: Calendar -> callbacks(s, e) }, modifier = modifier)
