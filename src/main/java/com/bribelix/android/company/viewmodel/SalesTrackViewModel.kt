/*
 * Keeps the sales-track state in a MutableStateFlow. On creation it sets a query window from
 * midnight one month back to 23:59:59 today, then loads page 1 with 10 rows.
 */
package com.bribelix.android.company.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import app.billing.data.CompanyRepository
import app.company.state.loadSalesTrack
import app.company.state.SalesTrackUiState

@HiltViewModel
class SalesTrackViewModel @Inject constructor(
    val repository: CompanyRepository
) : ViewModel() {

    val mutableState = MutableStateFlow(SalesTrackUiState(false, emptyList(), 0, 1, "", "", null))
    /**
     * This is the same object as mutableState, only typed as StateFlow for readers.
     */
    val state: StateFlow<SalesTrackUiState> = mutableState

    init {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, 23)
        calendar.set(Calendar.MINUTE, 59)
        calendar.set(Calendar.SECOND, 59)
        // Calendar.time returns a fresh Date, so the later changes to calendar leave endTime as it
        // is.
        val endTime = calendar.time
        
        // Seconds are set but milliseconds are not. The format below prints no milliseconds, so
        // they never show.
        calendar.add(Calendar.MONTH, -1)
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        val startTime = calendar.time
        
        val fmt = java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.getDefault())
        mutableState.value = mutableState.value.copy(
            queryStartTime = fmt.format(startTime),
            queryEndTime = fmt.format(endTime)
        )
        loadTrackData(10, 1)
    }

    fun loadTrackData(pageSize: Int, page: Int) { viewModelScope.launch { loadSalesTrack(pageSize, page) } }
}
