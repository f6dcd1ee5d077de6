/*
 * Keeps the fee detail list state in a StateFlow and loads bill pages through fetchFeeAccountBills
 * on viewModelScope. Page 1 loads on creation, on refresh and after a new date range is set.
 */
package com.bribelix.android.sell.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bribelix.android.sell.api.FeeAccountApiService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.sell.state.FeeDetailsUiState
import app.sell.state.fetchFeeAccountBills

@HiltViewModel
class FeeDetailsViewModel @Inject constructor(
    val feeAccountApiService: FeeAccountApiService
) : ViewModel() {

    val state = MutableStateFlow(FeeDetailsUiState(false, emptyList(), 0, 1, "", "", null))
    val stateFlow: StateFlow<FeeDetailsUiState> = state.asStateFlow()

    init {
        loadFeeDetails(1)
    }

    /**
     * Each call launches its own coroutine with the view model and page number; calls are not
     * queued or merged.
     */
    fun loadFeeDetails(page: Int) {
        viewModelScope.launch { fetchFeeAccountBills(this@FeeDetailsViewModel, page) }
    }

    /** Reloads the first page for the range picked on the screen (yyyy-MM-dd). */
    fun findFeeDetails(startDate: String, endDate: String) {
        // The new range is in state before the reload is launched, and the error field stays as it
        // was.
        state.value = state.value.copy(startDate = startDate, endDate = endDate)
        loadFeeDetails(1)
    }

    fun refresh() = loadFeeDetails(1)

    fun clearError() {
        state.value = state.value.copy(error = null)
    }
}
