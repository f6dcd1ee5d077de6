/*
 * Fetches team statistics for the current manager between two calendars, publishing Loading, then
 * Success or Error, to the team info state. The phone comes from the first team flow value; an
 * empty phone or a null response throws, and the catch turns any exception into Error.
 */
package app.sell.state

import com.bribelix.android.sell.viewmodel.TeamInfoViewModel
import kotlinx.coroutines.flow.first
import java.util.Calendar

/**
 * 获取团队信息
 */
internal suspend fun TeamInfoViewModel.fetchTeamInfo(startCalendar: Calendar, endCalendar: Calendar) {
    _teamInfoState.value = TeamInfoState.Loading
    try {
        val phone = userManager.teamFlow.first().mobile.ifEmpty { null }
            ?: throw Exception("\u65e0\u6cd5\u83b7\u53d6\u5f53\u524d\u7528\u6237\u624b\u673a\u53f7")
        val startDate = dateFormat.format(startCalendar.time)
        // 结束日期顺延一天
        val endExclusive = endCalendar.clone() as Calendar
        // Cloning first leaves the caller's endCalendar untouched when the day is added.
        endExclusive.add(Calendar.DATE, 1)
        val endDate = dateFormat.format(endExclusive.time)
        val response = sellRepository.fetchTeamInfoByManagerPhone(phone, startDate, endDate)
            ?: throw Exception("\u83b7\u53d6\u56e2\u961f\u4fe1\u606f\u5931\u8d25")
        val list = response.result?.toList() ?: emptyList()
        _teamInfoState.value = TeamInfoState.Success(list)
    } catch (e: Exception) {
        _teamInfoState.value = TeamInfoState.Error(
            e.message ?: "\u83b7\u53d6\u7edf\u8ba1\u6570\u636e\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5"
        )
    }
}
