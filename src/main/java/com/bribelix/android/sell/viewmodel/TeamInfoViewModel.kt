/*
 * Holds a team information screen's state, which starts as OperatingRow. loadTeamInfo hands the
 * two calendars to fetchTeamInfo in viewModelScope.
 */
package com.bribelix.android.sell.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.sell.repository.SellRepository
import app.sell.state.fetchTeamInfo
import app.sell.state.TeamInfoState
import app.sell.state.TeamInfoState.OperatingRow
import app.user.UserPreferences
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * 团队信息 ViewModel
 */
@HiltViewModel
class TeamInfoViewModel @Inject constructor(
    val sellRepository: SellRepository,
    val userManager: UserPreferences
) : ViewModel() {

    // 运营信息
    val _teamInfoState = MutableStateFlow<TeamInfoState>(OperatingRow)
    /**
     * Same flow as _teamInfoState under another name, not a copy.
     */
    val info: MutableStateFlow<TeamInfoState> = _teamInfoState

    // 日期格式
    val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    private val dateTimeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

    /**
     * 加载团队信息
     */
    fun loadTeamInfo(
        startDate: Calendar,
        endDate: Calendar
    ) {
        // Runs in viewModelScope, so a load still in progress stops when the view model is
        // cleared.
        viewModelScope.launch { fetchTeamInfo(startDate, endDate) }
    }
}
