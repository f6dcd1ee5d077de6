/*
 * Loads one trip team's detail for the date range held in its state, whose two LocalDate values
 * both start at today. loadTripDetail reads the current state and skips the load when no team id
 * is set. Otherwise it passes that snapshot with the formatted range to LoadTeamDetailCoroutine.
 */
package com.bribelix.android.sell.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bribelix.android.sell.api.TripApiService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.sell.state.LoadTeamDetailCoroutine
import app.sell.state.TripTeamDetailUiState
import java.time.LocalDate
import java.time.format.DateTimeFormatter

@HiltViewModel
class TripTeamDetailViewModel @Inject constructor(
    val tripApiService: TripApiService
) : ViewModel() {

    val stateMutable = MutableStateFlow(
        TripTeamDetailUiState(
            false,
            "",
            "\u51fa\u5dee\u961f",
            LocalDate.now(),
            LocalDate.now(),
            0,
            emptyList(),
            emptyList(),
            0.0,
            0,
            null
        )
    )
    val state: StateFlow<TripTeamDetailUiState> = stateMutable.asStateFlow()

    private val dateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")

    fun loadTripDetail() {
        val current = stateMutable.value
        if (current.teamId.isEmpty()) return
        // The range covers whole days: equal start and end dates give that day from 00:00:00
        // through 23:59:59.
        val start = current.startTime.atStartOfDay().format(dateTimeFormatter)
        val end = current.endTime.atTime(23, 59, 59).format(dateTimeFormatter)
        viewModelScope.launch(block = LoadTeamDetailCoroutine(this, current, start, end))
    }

}
