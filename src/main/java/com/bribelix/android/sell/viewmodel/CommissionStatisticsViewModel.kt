/*
 * Keeps the commission statistics screen state in a StateFlow. When created, it sets the date
 * range from the first day of the current month to today, as yyyy-MM-dd strings.
 */
package com.bribelix.android.sell.viewmodel

import androidx.lifecycle.ViewModel
import com.bribelix.android.sell.api.CommissionApiService
import dagger.hilt.android.lifecycle.HiltViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.sell.state.CommissionStatisticsUiState

/**
 * Commission Statistics ViewModel
 * Manages state for the commission statistics screen with date filtering.
 */
@HiltViewModel
class CommissionStatisticsViewModel @Inject constructor(
    val commissionApiService: CommissionApiService
) : ViewModel() {

    val _state = MutableStateFlow(CommissionStatisticsUiState(false, emptyList(), 0L, "", "", null))
    /**
     * This is the same flow as _state, typed as mutable, so callers holding uiState can also write
     * it.
     */
    val uiState: MutableStateFlow<CommissionStatisticsUiState> = _state

    init {
        initializeDateRange()
    }

    private fun initializeDateRange() {
        val calendar = Calendar.getInstance()
        // Only the day of the month moves: on the 17th, start is the 1st of that month and end is
        // the 17th.
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        val startTime = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(calendar.time)
        val endTime = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())

        _state.value = _state.value.copy(startTime = startTime, endTime = endTime)
    }
}
