/*
 * Loads a team's performance for a date range into one Compose state. loadTeamPerformance passes
 * the view model, both calendars and the team id to TeamPerformanceLoad, which reads and writes
 * the state through state and reaches the repository through api. formatDate turns a calendar into
 * the start or end of its day.
 */
package com.bribelix.android.sell.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.sell.repository.SellRepository
import app.sell.state.TeamPerformanceState
import app.sell.state.TeamPerformanceLoad
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * 团队表现 ViewModel
 */
@HiltViewModel
class TeamPerformanceViewModel @Inject constructor(
    private val repository: SellRepository
) : ViewModel() {

    private val performanceMutable = mutableStateOf(TeamPerformanceState(false, emptyList(), 0.0, 0.0, null))
    val performance = performanceMutable
    /** TeamPerformanceLoad 读写的状态。 */
    val state get() = performanceMutable
    /** TeamPerformanceLoad 经由它请求分队业绩。 */
    val api get() = repository

    private val dateTimeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

    // 将日期格式化为当天的开始或结束时间
    fun formatDate(calendar: Calendar, isStart: Boolean): String {
        // A new Calendar is filled from the given instant, so the caller's calendar is left
        // unchanged. The day is taken in the default time zone.
        val target = Calendar.getInstance().apply { timeInMillis = calendar.timeInMillis }
        // isStart true gives "yyyy-MM-dd 00:00:00" and false gives "yyyy-MM-dd 23:59:59", both for
        // the given date.
        if (isStart) {
            target.set(Calendar.HOUR_OF_DAY, 0)
            target.set(Calendar.MINUTE, 0)
            target.set(Calendar.SECOND, 0)
        } else {
            target.set(Calendar.HOUR_OF_DAY, 23)
            target.set(Calendar.MINUTE, 59)
            target.set(Calendar.SECOND, 59)
        }
        return dateTimeFormat.format(target.time)
    }

    fun loadTeamPerformance(startDate: Calendar, endDate: Calendar, teamId: String) {
        viewModelScope.launch { TeamPerformanceLoad(this@TeamPerformanceViewModel, startDate, endDate, teamId)() }
    }

}
