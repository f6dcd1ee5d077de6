/*
 * Reads the current start and end dates once and asks the view model to load team performance for
 * that range, passing an empty string as the third argument.
 */
package app.sell.ui

import androidx.compose.runtime.MutableState
import com.bribelix.android.sell.viewmodel.TeamPerformanceViewModel
import java.util.Calendar

/**
 * 加载团队业绩数据
 */
internal fun LoadTeamPerformanceEffect(
    viewModel: TeamPerformanceViewModel,
    startDate: MutableState<Calendar>,
    endDate: MutableState<Calendar>,
) {
    val start = startDate.value
    val end = endDate.value
    viewModel.loadTeamPerformance(start, end, "")
}
