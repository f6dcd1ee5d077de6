/*
 * Holds refund history state with a default range from one month ago to now, and loads through
 * SalesmanRefundHistoryLoader in viewModelScope. Construction and date changes pass refresh false,
 * while loadMore passes refresh true. Tab selection goes through a ListCallbackLambda built with
 * this view model.
 */
package com.bribelix.android.sell.viewmodel

import app.sell.state.RefundHistoryUiState
import app.sell.state.SalesmanRefundHistoryLoader
import com.bribelix.android.company.api.StockApiService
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
 * 业务员退货记录ViewModel
 */
@HiltViewModel
class SalesmanRefundHistoryViewModel @Inject constructor(
    val stockApi: StockApiService
) : ViewModel() {

    /**
     * Assigned in init before the first load is launched.
     */
    val historyState: MutableStateFlow<RefundHistoryUiState>
    val historyFlow: StateFlow<RefundHistoryUiState>

    init {
        // 默认值：结束时间为当前时间，开始时间为一个月前
        val endTime = Calendar.getInstance()
        val startTime = Calendar.getInstance().apply {
            // Moving back a month keeps the time of day and clamps the day, so a 31st gives the
            // previous month's last day when that month is shorter.
            add(Calendar.MONTH, -1)
        }

        historyState = MutableStateFlow(
            RefundHistoryUiState(
                emptyList(),
                false,
                true,
                1,
                0,
                startTime,
                endTime,
                null
            )
        )
        historyFlow = historyState.asStateFlow()

        // The first load runs at construction with refresh set to false.
        viewModelScope.launch { SalesmanRefundHistoryLoader(viewModel = this@SalesmanRefundHistoryViewModel, refresh = false).load() }
    }

    /** Loads the next page onto the list. */
    fun loadMore() {
        viewModelScope.launch { SalesmanRefundHistoryLoader(viewModel = this@SalesmanRefundHistoryViewModel, refresh = true).load() }
    }

    /** A tab's key is its index as a string; a new tab reloads from page 1 (ListCallbackLambda kind 17). */
    fun selectTab(key: String) {
        // Builds the lambda from this view model and kind 17, then calls it with the key.
        app.ui.compose.ListCallbackLambda(this, 17)(key)
    }

    fun updateDateRange(start: Calendar, end: Calendar) {
        // The dates are stored first, so the launched load runs only after the new range is in the
        // state.
        historyState.value = historyState.value.copy(startDate = start, endDate = end)
        viewModelScope.launch { SalesmanRefundHistoryLoader(viewModel = this@SalesmanRefundHistoryViewModel, refresh = false).load() }
    }
}
