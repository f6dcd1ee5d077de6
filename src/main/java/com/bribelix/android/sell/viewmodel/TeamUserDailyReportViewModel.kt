package com.bribelix.android.sell.viewmodel

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import app.sell.repository.SellRepository
import app.user.UserPreferences
import androidx.lifecycle.viewModelScope
import app.sell.state.RefreshTeamReportJob
import com.bribelix.android.sell.data.model.TeamUserDailyReportData
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * 团队用户日报 ViewModel
 */
@HiltViewModel
class TeamUserDailyReportViewModel @Inject constructor(
    val repository: SellRepository,
    val userPreferences: UserPreferences
) : ViewModel() {
    
    // 日报数据
    private val reportMutable = MutableStateFlow<String?>(null)
    /**
     * report and loading are exposed as mutable flows, so callers can set them directly; they
     * start as null and false.
     */
    val report: MutableStateFlow<String?> = reportMutable

    // 加载状态
    private val loadingMutable = MutableStateFlow(false)
    val loading: MutableStateFlow<Boolean> = loadingMutable

    /** The salesmen's report of the range; null until it loads, and after a failed load. */
    val reportData = MutableStateFlow<TeamUserDailyReportData?>(null)

    /**
     * Loads the report of the team (the stored user's team when teamId is null) from startDate to the end of
     * endDate (yyyy-MM-dd).
     */
    fun loadUserDailyReport(teamId: String?, startDate: String, endDate: String) {
        viewModelScope.launch {
            val id = teamId ?: userPreferences.teamFlow.first()?.teamId
            if (id.isNullOrEmpty()) return@launch
            RefreshTeamReportJob(this@TeamUserDailyReportViewModel, startDate, "$endDate 23:59:59", id).execute()
        }
    }
}
