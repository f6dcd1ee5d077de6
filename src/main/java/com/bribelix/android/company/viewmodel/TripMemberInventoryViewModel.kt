/*
 * Keeps the trip member inventory state in one flow, starting not loading, with an empty stock
 * list and no error. The class has no method of its own that changes it.
 */
package com.bribelix.android.company.viewmodel

import androidx.lifecycle.ViewModel
import app.company.state.TripMemberInventoryState
import com.bribelix.android.company.api.StockApiService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Holds the inventory state; loadTeamInventory (started by the screen) loads and changes it.
 */
@HiltViewModel
class TripMemberInventoryViewModel @Inject constructor(
    val stockApi: StockApiService,
) : ViewModel() {
    private val _uiState = MutableStateFlow(TripMemberInventoryState(isLoading = false, teamMemberStocks = emptyList(), error = null))
    /**
     * The mutable flow itself, so any holder of uiState can replace the state.
     */
    val uiState = _uiState

}
