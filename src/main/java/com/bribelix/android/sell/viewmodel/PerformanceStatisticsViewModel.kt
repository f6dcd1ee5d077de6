/*
 * Holds one PerformanceStatisticsUiState and, at construction, launches
 * loadMonthlyStatisticsCoroutine for the current month with this view model. The state's own dates
 * run from the first of the month to now. The load, however, asks for the first to the last day of
 * the month.
 */
package com.bribelix.android.sell.viewmodel

import app.sell.state.loadMonthlyStatisticsCoroutine
import app.sell.state.PerformanceStatisticsUiState
import com.bribelix.android.sell.api.BillingApiService
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import java.util.Calendar

/**
 * 业绩统计 ViewModel
 */
@HiltViewModel
class PerformanceStatisticsViewModel @Inject constructor(
    val billingApi: BillingApiService
) : ViewModel() {

    val statsState: MutableStateFlow<PerformanceStatisticsUiState>
    val statsFlow: StateFlow<PerformanceStatisticsUiState>

    init {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        val startDate = calendar.time
        val endDate = Calendar.getInstance().time

        // Starts idle with an empty list, two 0.0 values, the dates above and null.
        statsState = MutableStateFlow(
            PerformanceStatisticsUiState(false, emptyList(), 0.0, 0.0, startDate, endDate, null)
        )
        statsFlow = statsState.asStateFlow()

        // 首次加载本月1日到本月最后一天
        val monthStart = Calendar.getInstance()
        monthStart.set(Calendar.DAY_OF_MONTH, 1)
        val monthEnd = Calendar.getInstance()
        // getActualMaximum gives the real month length, such as 28 or 29 in February and 31 in
        // October. The time of day stays that of now.
        monthEnd.set(Calendar.DAY_OF_MONTH, monthEnd.getActualMaximum(Calendar.DAY_OF_MONTH))
        val rangeStart = monthStart.time
        val rangeEnd = monthEnd.time

        viewModelScope.launch {
            loadMonthlyStatisticsCoroutine(
            startDate = rangeStart,
            endDate = rangeEnd,
            viewModel = this@PerformanceStatisticsViewModel
        )
        }
    }

}
