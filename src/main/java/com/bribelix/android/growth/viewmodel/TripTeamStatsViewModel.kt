/*
 * Keeps trip team stats as a TripTeamStatsUiState that starts from false, an empty list and null,
 * and launches a TripTeamStatsLoader over this view model at construction.
 */
package com.bribelix.android.growth.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bribelix.android.sell.api.TripApiService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import app.defaults.TripTeamStatsLoader
import app.defaults.TripTeamStatsUiState

@HiltViewModel
class TripTeamStatsViewModel @Inject constructor(
    val tripApiService: TripApiService
) : ViewModel() {

    val statsState = MutableStateFlow(TripTeamStatsUiState(false, emptyList(), null))
    /**
     * The getter returns the same MutableStateFlow typed as StateFlow, so readers cannot assign to
     * it.
     */
    val statsStateFlow: StateFlow<TripTeamStatsUiState>
        get() = statsState

    init {
        // The load runs in viewModelScope and is cancelled if the view model is cleared first.
        viewModelScope.launch { TripTeamStatsLoader(this@TripTeamStatsViewModel).load() }
    }

}
