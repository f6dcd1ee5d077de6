/*
 * Starts loading a team member's daily report, using the last second of endDate as the range end.
 */
package app.sell.ui

import androidx.lifecycle.viewModelScope
import com.bribelix.android.sell.viewmodel.TeamUserDailyReportViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 以 endDate 当天 23:59:59 作为截止时间，在 ViewModel 作用域内加载团队成员日报。
 */
class RefreshTeamReportJob(
    private val viewModel: TeamUserDailyReportViewModel,
    private val userId: String,
    private val startDate: String,
    private val endDate: String
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // An endDate D becomes "D 23:59:59".
        val endDateTime = "$endDate 23:59:59"
        // Launched in viewModelScope, so invoke returns before the load finishes.
        viewModel.viewModelScope.launch {
            viewModel.loadDailyReport(userId, startDate, endDateTime)
        }
    }
}
