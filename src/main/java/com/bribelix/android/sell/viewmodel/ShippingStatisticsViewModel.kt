/*
 * Loads shipping statistics for the whole month that contains the selected date. The selected date
 * lives in uiState. loadStatistics turns it into a first-to-last-day range, marks the state as
 * loading and launches loadShippingStatistics. clearToastMessage drops the error once it has been
 * shown. Creating the view model loads the current month.
 */
package com.bribelix.android.sell.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.sell.repository.SellRepository
import app.sell.state.loadShippingStatistics
import app.sell.state.ShippingStatisticsUiState
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * 货运统计 ViewModel
 */
@HiltViewModel
class ShippingStatisticsViewModel @Inject constructor(
    val repository: SellRepository,
) : ViewModel() {
    
    val uiState = MutableStateFlow(ShippingStatisticsUiState(false, null, null, Date()))
    val statistics: StateFlow<ShippingStatisticsUiState> = uiState.asStateFlow()

    /**
     * Only seconds are formatted, so the milliseconds of the selected date never reach the range
     * strings.
     */
    private val dateTimeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    val dateFormat = SimpleDateFormat("yyyy-MM", Locale.getDefault())

    /**
     * dateTimeFormat and dateFormat are declared above init, so they exist before loadStatistics
     * uses them.
     */
    init {
        val calendar = Calendar.getInstance()
        uiState.value = uiState.value.copy(selectedDate = calendar.time)
        loadStatistics()
    }

    // 加载所选日期所在整月的统计
    fun loadStatistics() {
        val selectedDate = uiState.value.selectedDate
        val calendar = Calendar.getInstance()
        calendar.time = selectedDate
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        val startTime = dateTimeFormat.format(calendar.time)
        // getActualMaximum is read after the day was set to 1 within the same month. February of a
        // common year therefore ends on the 28th at 23:59:59, and a 31-day month ends on the 31st.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH))
        calendar.set(Calendar.HOUR_OF_DAY, 23)
        calendar.set(Calendar.MINUTE, 59)
        calendar.set(Calendar.SECOND, 59)
        val endTime = dateTimeFormat.format(calendar.time)
        // isLoading is set true before the launch; loadShippingStatistics sets it back to false.
        uiState.value = uiState.value.copy(isLoading = true)
        viewModelScope.launch { loadShippingStatistics(startTime, endTime) }
    }

    /** Clears the message the page shows as a toast (the load error). */
    fun clearToastMessage() {
        // copy keeps the loaded statistics, the loading flag and the selected date; only error is
        // cleared.
        uiState.value = uiState.value.copy(error = null)
    }
}
