package com.bribelix.android.sell.viewmodel

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import app.sell.repository.SellRepository
import app.user.UserPreferences

/**
 * 团队用户日报 ViewModel
 */
@HiltViewModel
class TeamUserDailyReportViewModel @Inject constructor(
    private val sellRepository: SellRepository,
    private val userManager: UserPreferences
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

}
