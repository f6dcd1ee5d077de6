/*
 * Turns a date wheel selection into a new month or year for calendar and reports the result
 * through callback. Each change works on a clone, so the held calendar is left as it was. A
 * selection equal to initialValue makes no callback.
 */
package app.dialog

import java.util.Calendar

/**
 * fixedValue supplies the daysInMonth argument that the wheel does not give: the first argument
 * when fieldType is 0, the second otherwise.
 */
class WheelDateChangeListener(
    private val initialValue: Int,
    private val calendar: Calendar,
    private val fixedValue: Int,
    private val day: Int,
    private val callback: (Calendar) -> Unit,
    private val fieldType: Int
) : (Int) -> Unit {

    // fieldType 0 changes the month, any other value changes the year
    override fun invoke(p1: Int) {
        when (fieldType) {
            0 -> {
                if (p1 != initialValue) {
                    val tempCalendar = calendar.clone() as Calendar
                    // The wheel month is 1-based while Calendar.MONTH is 0-based, so picking 4
                    // sets 3, which is April.
                    tempCalendar.set(Calendar.MONTH, p1 - 1)

                    val maxDay = daysInMonth(fixedValue, p1)
                    // With day 31 and a maxDay of 30, the day is set to 30, so a lenient Calendar
                    // does not roll over into the next month.
                    if (day > maxDay) {
                        tempCalendar.set(Calendar.DAY_OF_MONTH, maxDay)
                    }
                    callback(tempCalendar)
                }
            }
            else -> {
                if (p1 != initialValue) {
                    val tempCalendar = calendar.clone() as Calendar
                    tempCalendar.set(Calendar.YEAR, p1)

                    val maxDay = daysInMonth(p1, fixedValue)
                    if (day > maxDay) {
                        tempCalendar.set(Calendar.DAY_OF_MONTH, maxDay)
                    }
                    callback(tempCalendar)
                }
            }
        }
    }
}
