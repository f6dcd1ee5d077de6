package com.bribelix.android.growth.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bribelix.android.sell.api.TripApiService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class TripTeamStatsViewModel @Inject constructor(
    private val tripApiService: TripApiService
) : ViewModel() {

    private val statsState = MutableStateFlow(TripTeamStatsUiState(null, emptyList(), false))
    val statsStateFlow: StateFlow<TripTeamStatsUiState>
        get() = statsState

    init {
        viewModelScope.launch {
            // Retrofit's body() is null for non-2xx responses, so the stats become null in that
            // case. The list stays empty and the flag stays false.
            statsState.value = TripTeamStatsUiState(tripApiService.getTeamStats().body(), emptyList(), false)
        }
    }

}
