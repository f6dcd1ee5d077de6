package com.bribelix.android.company.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.bribelix.android.company.api.CompanyApiService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.company.state.TeamMemberAddStockListUiState

@HiltViewModel
class TeamMemberAddStockListViewModel @Inject constructor(
    val companyApi: CompanyApiService,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * Comes from the "type" navigation argument and is null when that argument is not given.
     */
    val type: String? = savedStateHandle["type"]
    /**
     * No load is started in this class; the state keeps this initial value until mutableState is
     * written.
     */
    val mutableState = MutableStateFlow(TeamMemberAddStockListUiState(false, emptyList(), "", null))
    val stateFlow: StateFlow<TeamMemberAddStockListUiState> = mutableState.asStateFlow()
}
