/*
 * Holds the stock addition records screen's state in Compose state, exposed through uiState, and
 * loads it with loadRecordsJob in viewModelScope. Creation sets a range from one month back to
 * today and loads at once. loadMore moves to the next page unless a load is running or the end was
 * reached. A status change goes through ListCallbackLambda.
 */
package com.bribelix.android.company.viewmodel

import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bribelix.android.company.api.StockApiService
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.company.state.loadRecords as loadRecordsJob
import app.company.state.StockAdditionRecordsUiState

@HiltViewModel
class StockAdditionRecordsViewModel @Inject constructor(
    val stockApi: StockApiService
) : ViewModel() {
    var state by mutableStateOf(
        StockAdditionRecordsUiState(false, emptyList(), null, 0, Calendar.getInstance(), Calendar.getInstance(), "", "", 1, 10, 0, false)
    )

    /**
     * Declared above init so it is already set when init formats the dates.
     */
    val dateFormat = java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.getDefault())

    init {
        val calendar = java.util.Calendar.getInstance()
        val endCal = calendar.clone() as java.util.Calendar
        calendar.add(java.util.Calendar.MONTH, -1)
        val startCal = calendar.clone() as java.util.Calendar
        
        // The end string is the day plus 23:59:59, so records up to the last second of today fall
        // inside the range.
        state = state.copy(
            startDate = startCal,
            endDate = endCal,
            startDateString = dateFormat.format(startCal.time),
            endDateString = dateFormat.format(endCal.time) + " 23:59:59"
        )
        loadRecords()
    }

    /**
     * Each call launches its own coroutine. loadMore raises currentPage before it calls this.
     */
    fun loadRecords() { viewModelScope.launch { loadRecordsJob() } }

    /** The state as the screen reads it. */
    val uiState: State<StockAdditionRecordsUiState> = derivedStateOf { state }

    /** Next page, unless a load runs or the last page came (the screen's scroll-end check). */
    fun loadMore() {
        if (!state.isLoading && !state.isEndOfList) {
            state = state.copy(currentPage = state.currentPage + 1)
            loadRecords()
        }
    }

    /** The status tab [status] ("0" all, "1".."3" pending, confirmed, refused) from page 1. */
    fun updateStatus(status: String) {
        app.ui.compose.ListCallbackLambda(this, 6)(status)
    }
}
