/*
 * Keeps the stock change list in a StateFlow with a date range, with pageNumber and hasMorePages
 * held as plain fields. refresh resets paging and clears the rows before a first-page load through
 * RefreshStockChanges. loadList chooses between that and StockChangeLoadMore.
 */
package com.bribelix.android.company.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bribelix.android.company.api.StockApiService
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.company.state.RefreshStockChanges
import app.company.state.StockChangeListState
import app.company.state.StockChangeLoadMore

@HiltViewModel
class StockChangeListViewModel @Inject constructor(
    val stockApi: StockApiService
) : ViewModel() {

    /**
     * The initial range reads the clock twice. init replaces both values with ones taken from a
     * single reading.
     */
    val mutableState = MutableStateFlow(StockChangeListState(
        false,
        emptyList(),
        null,
        Calendar.getInstance().apply { add(Calendar.MONTH, -1) },
        Calendar.getInstance()
    ))
    val stateFlow = mutableState.asStateFlow()

    var pageNumber = 1
    var hasMorePages = true

    init {
        val calendar = Calendar.getInstance()
        val endCal = calendar.clone() as Calendar
        calendar.add(Calendar.MONTH, -1)
        val startCal = calendar.clone() as Calendar
        mutableState.value = mutableState.value.copy(startDate = startCal, endDate = endCal)
    }

    /**
     * A call made while isLoading is set returns at once. It is dropped, not queued.
     */
    fun loadChanges(startDate: String?, endDate: String?) { if (mutableState.value.isLoading) return; viewModelScope.launch { RefreshStockChanges(this@StockChangeListViewModel, startDate, endDate)() } }

    fun refresh() {
        pageNumber = 1
        hasMorePages = true
        // The rows are cleared before loadChanges checks isLoading. If a load is already running,
        // the list stays empty and paging is reset without a new request.
        mutableState.value = mutableState.value.copy(stockChanges = emptyList())
        loadChanges(null, null)
    }

    /** The screen's one entry: a reset reloads page 1, otherwise the next page is appended. */
    fun loadList(reset: Boolean) { if (reset) refresh() else viewModelScope.launch { StockChangeLoadMore(this@StockChangeListViewModel)() } }
}
