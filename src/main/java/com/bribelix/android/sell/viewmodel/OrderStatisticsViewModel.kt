/*
 * Holds order statistics state, starting at OrderStatisticsUiState.Loading, together with a start
 * and an end date string, and loads at construction. The init sets the range from the first of the
 * current month to today, both as yyyy-MM-dd in the default locale. Only then does it launch
 * OrderStatisticsLoad with this view model.
 */
package com.bribelix.android.sell.viewmodel

import app.sell.state.OrderStatisticsUiState
import app.sell.state.OrderStatisticsLoad
import com.bribelix.android.company.api.OrderApiService
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * 订单统计 ViewModel - 使用协程异步调用接口
 */
@HiltViewModel
class OrderStatisticsViewModel @Inject constructor(
    val orderApi: OrderApiService
) : ViewModel() {

    // 统计数据状态
    val statisticsState = MutableStateFlow<Any>(OrderStatisticsUiState.Loading)
    val statisticsFlow: StateFlow<Any> = statisticsState.asStateFlow()

    // 时间段状态
    val startDateState: MutableStateFlow<String>
    /**
     * Declared without values, so the init must assign every date state and flow before the load
     * is launched.
     */
    val startDateFlow: StateFlow<String>
    val endDateState: MutableStateFlow<String>
    val endDateFlow: StateFlow<String>

    init {
        // 初始化时间段（本月1日到现在）
        val calendar = Calendar.getInstance()
        // Only the day changes, so a 17th becomes the 1st of the same month and year.
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        val start = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(calendar.time)
        startDateState = MutableStateFlow(start)
        startDateFlow = startDateState.asStateFlow()

        val end = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
        endDateState = MutableStateFlow(end)
        endDateFlow = endDateState.asStateFlow()

        // 自动加载数据
        viewModelScope.launch {
            OrderStatisticsLoad(viewModel = this@OrderStatisticsViewModel)()
        }
    }

}
