/*
 * Shows stock transfer history for a date range. Init sets a default range from the start of the
 * day one month back to the end of today. It reads the type (default "refund") and the optional
 * shop ids from the navigation arguments, applies them, then loads. refreshHistory and
 * loadNextPage both launch loadTripStockHistory, with false and true. updateDateRange only stores
 * a new range.
 */
package com.bribelix.android.company.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.company.state.TripStockHistoryUiState
import app.company.state.loadTripStockHistory
import app.user.UserPreferences
import com.bribelix.android.company.api.StockApiService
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

@HiltViewModel
class TripStockHistoryViewModel @Inject constructor(
    val stockApi: StockApiService,
    val userManager: UserPreferences,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * Declared without values because init must compute the default dates before building the
     * first state.
     */
    private val _uiState: MutableStateFlow<TripStockHistoryUiState>
    val uiState: MutableStateFlow<TripStockHistoryUiState>

    init {
        val now = Calendar.getInstance()
        // Calendar clamps the day to the shorter month: from 31 March this gives the last day of
        // February.
        now.add(Calendar.MONTH, -1)
        // Digits and colons are not pattern letters, so the time part is always printed as
        // 00:00:00. Only the date comes from the calendar.
        val startTime = SimpleDateFormat(
            "yyyy-MM-dd 00:00:00",
            Locale.getDefault()
        ).format(now.time)
        val endTime = SimpleDateFormat(
            "yyyy-MM-dd 23:59:59",
            Locale.getDefault()
        ).format(Date())
        _uiState = MutableStateFlow(
            TripStockHistoryUiState(
                queryStartTime = startTime,
                queryEndTime = endTime
            )
        )
        uiState = _uiState
        // A missing type falls back to "refund"; both shop ids may stay null.
        val historyType = savedStateHandle.get<String>("type") ?: "refund"
        val fromShopId = savedStateHandle.get<String>("fromShopId")
        val toShopId = savedStateHandle.get<String>("toShopId")
        viewModelScope.launch {
            // Applies the navigation arguments, then loads the first page
            _uiState.value = _uiState.value.copy(
                type = historyType,
                fromShopId = fromShopId,
                toShopId = toShopId
            )
            // The navigation arguments are applied before this call.
            refreshHistory(false)
        }
    }

    /**
     * Always requests page 1 and replaces historyList (the loader of LoadTripStockHistoryJob.kt).
     */
    fun refreshHistory(showLoading: Boolean) {
        // Each call launches a separate load; earlier loads are not cancelled or merged.
        viewModelScope.launch { loadTripStockHistory(false) }
    }

    /** Appends the next page; skipped by the loader while loading or after the last page. */
    fun loadNextPage() {
        viewModelScope.launch { loadTripStockHistory(true) }
    }

    /** Sets the query range ("yyyy-MM-dd HH:mm:ss"); the caller refreshes. */
    fun updateDateRange(start: String, end: String) {
        // Neither the format nor the order of the dates is checked here.
        _uiState.value = _uiState.value.copy(queryStartTime = start, queryEndTime = end)
    }
}
