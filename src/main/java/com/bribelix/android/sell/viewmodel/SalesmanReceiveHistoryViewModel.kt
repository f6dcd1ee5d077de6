/*
 * Keeps one ReceiveHistoryUiState and runs LoadReceiveHistoryTask in viewModelScope. Construction,
 * tab changes and loadData pass append false and reload from page 1. loadMore passes append true
 * and adds the next page.
 */
package com.bribelix.android.sell.viewmodel

import app.sell.state.LoadReceiveHistoryTask
import app.sell.state.ReceiveHistoryUiState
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

@HiltViewModel
class SalesmanReceiveHistoryViewModel @Inject constructor(
    val stockApi: StockApiService
) : ViewModel() {

    /**
     * Positional values: an empty list, false, true, page 1, 0, both calendars set to now, and
     * null.
     */
    val historyState = MutableStateFlow(
        ReceiveHistoryUiState(
            emptyList(),
            false,
            true,
            1,
            0,
            Calendar.getInstance(),
            Calendar.getInstance(),
            null
        )
    )
    val historyFlow: StateFlow<ReceiveHistoryUiState> = historyState.asStateFlow()

    init {
        // The first load starts at construction with append set to false.
        viewModelScope.launch { LoadReceiveHistoryTask(viewModel = this@SalesmanReceiveHistoryViewModel, append = false).execute() }
    }

    /** The selected tab (0 all, 1 to 3 the statuses); a change reloads the list from page 1. */
    var selectedTab: Int
        get() = historyState.value.selectedTab
        set(value) {
            // The new tab is written before loadData so the task reads it; setting the same tab
            // again still reloads.
            historyState.value = historyState.value.copy(selectedTab = value)
            loadData()
        }

    fun loadData() {
        viewModelScope.launch { LoadReceiveHistoryTask(viewModel = this@SalesmanReceiveHistoryViewModel, append = false).execute() }
    }

    fun loadMore() {
        // Each call launches its own coroutine, so two quick calls start two tasks.
        viewModelScope.launch { LoadReceiveHistoryTask(viewModel = this@SalesmanReceiveHistoryViewModel, append = true).execute() }
    }
}
