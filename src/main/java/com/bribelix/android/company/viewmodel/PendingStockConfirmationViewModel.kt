/*
 * Holds the team's pending-stock state. refresh launches loadPendingStock in viewModelScope, so
 * the load stops if the ViewModel is cleared.
 */
package com.bribelix.android.company.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.company.state.PendingStockConfirmationState
import app.company.state.loadPendingStock
import app.user.UserPreferences
import com.bribelix.android.company.api.StockApiService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The team members' stock still waiting for confirmation (team frozen stock).
 */
@HiltViewModel
class PendingStockConfirmationViewModel @Inject constructor(
    val stockApi: StockApiService,
    val userManager: UserPreferences
) : ViewModel() {
    /**
     * The class has no init, so the state stays at its default until refresh is first called.
     */
    val _uiState = MutableStateFlow(PendingStockConfirmationState())
    val uiState = _uiState.asStateFlow()

    /** Loads the current team's pending stock again. */
    fun refresh() {
        // Each call launches a new load, and a load still running is not cancelled.
        viewModelScope.launch { loadPendingStock() }
    }
}
