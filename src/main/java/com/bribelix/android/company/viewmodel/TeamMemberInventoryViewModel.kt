package com.bribelix.android.company.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.company.state.TeamMemberInventoryState
import app.company.state.teamMemberInventoryLoad
import com.bribelix.android.company.api.StockApiService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Every outcome of loadInventory sets isLoading to false; the loader sets it to true when it starts.
 */
@HiltViewModel
class TeamMemberInventoryViewModel @Inject constructor(
    val stockApi: StockApiService,
) : ViewModel() {
    private val _uiState = MutableStateFlow(TeamMemberInventoryState(isLoading = false, teamMemberStocks = emptyList(), error = null))
    val uiState = _uiState

    /** Runs the distribution-stock loader (grouped by member) in viewModelScope. */
    fun loadInventory() {
        viewModelScope.launch { teamMemberInventoryLoad(this@TeamMemberInventoryViewModel) }
    }
}
