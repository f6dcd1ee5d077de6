/*
 * Holds the trip team statistics state. A TripTeamStatsLoader built on the view model runs in
 * viewModelScope when the view model is created and on each refresh call.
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
import app.sell.state.TripTeamStatsLoader
import app.sell.state.TripTeamStatsUiState

@HiltViewModel
class TripTeamStatsViewModel @Inject constructor(
    val tripApiService: TripApiService
) : ViewModel() {

    val _state = MutableStateFlow(TripTeamStatsUiState(false, emptyList(), null))
    val stats: StateFlow<TripTeamStatsUiState> = _state.asStateFlow()

    init {
        viewModelScope.launch { TripTeamStatsLoader(this@TripTeamStatsViewModel) }
    }

    /** Loads the trip teams again (the retry of the stats screen). */
    fun refresh() {
        // Each refresh starts another loader, and a loader from an earlier call is not cancelled.
        viewModelScope.launch { TripTeamStatsLoader(this@TripTeamStatsViewModel) }
    }
}
