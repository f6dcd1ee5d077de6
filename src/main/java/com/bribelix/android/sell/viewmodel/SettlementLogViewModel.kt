/*
 * Holds a settlement log screen's state and time window, and starts the load as soon as the view
 * model exists. The window defaults to one month ago through now, both as yyyy-MM-dd HH:mm:ss
 * strings. The start and end flows are declared above init, so SettlementLogLoader, which receives
 * the view model, finds them set when it starts.
 */
package com.bribelix.android.sell.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.sell.repository.SellRepository
import app.sell.state.SettlementLogState
import app.sell.state.SettlementLogLoader
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * 结算日志 ViewModel
 */
@HiltViewModel
class SettlementLogViewModel @Inject constructor(
    val repository: SellRepository
) : ViewModel() {
    
    // 筛选状态
    val state = MutableStateFlow<SettlementLogState>(SettlementLogState.Loading)
    val uiState: StateFlow<SettlementLogState> = state.asStateFlow()
    
    // 时间范围：默认从一个月前到现在
    val startTimeMutable = MutableStateFlow(
        Calendar.getInstance().let { calendar ->
            calendar.add(Calendar.MONTH, -1)
            // Calendar.add moves back one calendar month and keeps the time of day, clamping the
            // day when the earlier month is shorter.
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(calendar.time)
        }
    )
    val startTime: StateFlow<String> = startTimeMutable.asStateFlow()
    
    val endTimeMutable = MutableStateFlow(
        Calendar.getInstance().let { calendar ->
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(calendar.time)
        }
    )
    val endTime: StateFlow<String> = endTimeMutable.asStateFlow()
    
    /**
     * 初始化
     */
    init {
        viewModelScope.launch { SettlementLogLoader(this@SettlementLogViewModel).load() }
    }
}
