/*
 * Holds the deposit list and a default date range in Compose mutableStateOf, so reading summary or
 * dateRange in composition recomposes when they change. It loads further pages through
 * SalesmanDepositLoadTask in viewModelScope.
 */
package com.bribelix.android.sell.viewmodel

import app.sell.state.DepositListState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.sell.state.SalesmanDepositLoadTask
import kotlinx.coroutines.launch
import com.bribelix.android.sell.api.BillingApiService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

@HiltViewModel
class SalesmanDepositViewModel @Inject constructor(
    val billingApi: BillingApiService
) : ViewModel() {
    // 状态管理
    val _summaryState = mutableStateOf(DepositListState(false, emptyList(), 0, 1, null))

    // 公共状态（只读）
    val summary: DepositListState
        get() = _summaryState.value


    // 初始时间范围（一个月）
    val _dateRange = mutableStateOf(run {
        // The end is formatted first, as today 23:59:59. The same calendar then moves back a month
        // to 00:00:00, so the 15th at 23:59:59 gives a start of the previous month's 15th at
        // 00:00:00.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val endCal = Calendar.getInstance()
        endCal.set(Calendar.HOUR_OF_DAY, 23)
        endCal.set(Calendar.MINUTE, 59)
        endCal.set(Calendar.SECOND, 59)
        val endTime = dateFormat.format(endCal.time)

        // A 31st with a shorter previous month clamps to that month's last day.
        endCal.add(Calendar.MONTH, -1)
        endCal.set(Calendar.HOUR_OF_DAY, 0)
        endCal.set(Calendar.MINUTE, 0)
        endCal.set(Calendar.SECOND, 0)
        val startTime = dateFormat.format(endCal.time)
        Pair(startTime, endTime)
    })

    // 公共访问器
    val dateRange: Pair<String, String>
        get() = _dateRange.value

    /** The next page (list end reached, ListScrollEffect2), while fewer rows than the total are loaded and none is loading. */
    fun loadMoreTransactionLog() {
        val state = _summaryState.value
        // With 10 of 25 rows loaded, it asks for currentPage + 1. At 25 of 25, or with the initial
        // empty list and total 0, it does nothing.
        if (state.isLoading || state.depositList.size >= state.total) return
        viewModelScope.launch { SalesmanDepositLoadTask(this@SalesmanDepositViewModel, state.currentPage + 1).run() }
    }
}
