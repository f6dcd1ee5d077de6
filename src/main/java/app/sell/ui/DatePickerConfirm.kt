package app.sell.ui

import androidx.compose.runtime.MutableState
import com.bribelix.android.sell.viewmodel.TeamUserDailyReportViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The date range picker's confirm on the team daily report (TeamUserDailyReportCard, kind 3): keeps the chosen
 * range and reloads the team's report for it (the stored user's team when userId is null).
 */
class DatePickerConfirm(
    private val startDate: MutableState<Calendar>,
    private val endDate: MutableState<Calendar>,
    private val viewModel: TeamUserDailyReportViewModel,
    private val userId: String?,
    private val kind: Int,
) : (Calendar, Calendar) -> Unit {
    override fun invoke(start: Calendar, end: Calendar) {
        startDate.value = start
        endDate.value = end
        val day = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        viewModel.loadUserDailyReport(userId, day.format(start.time), day.format(end.time))
    }
}
