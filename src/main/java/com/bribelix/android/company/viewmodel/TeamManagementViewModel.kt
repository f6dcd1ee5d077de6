/*
 * Holds team list state and a separate map of team types, each a MutableStateFlow with a read-only
 * view. Creation loads the types, and selectType loads the teams of one type. promotionStats
 * mirrors promotionManager.dataSource.
 */
package com.bribelix.android.company.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.SalesDataProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.billing.data.CompanyRepository
import app.billing.data.PromotionRemoteDataSource
import app.company.state.TeamListLoader
import app.company.state.TeamManagementUiState
import app.company.state.loadTeamTypes

@HiltViewModel
class TeamManagementViewModel @Inject constructor(
    val repository: CompanyRepository,
    val promotionRepository: PromotionRemoteDataSource,
    promotionManager: SalesDataProvider
) : ViewModel() {

    val mutableState = MutableStateFlow(TeamManagementUiState(false, emptyList(), null, emptyList(), 0, null))
    val stateFlow = mutableState.asStateFlow()

    val mutableTypeState = MutableStateFlow<Map<String, Any>>(emptyMap())
    val typeStateFlow = mutableTypeState.asStateFlow()

    /**
     * Collects the source only while observed and keeps it for 5 seconds after the last observer
     * leaves. It reads false until the first value arrives.
     */
    val promotionStats = promotionManager.dataSource
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = false
        )

    init {
        viewModelScope.launch { loadTeamTypes() }
    }

    /**
     * Each call launches its own load, and nothing here cancels an earlier one.
     */
    fun selectType(type: String) { viewModelScope.launch { TeamListLoader(this@TeamManagementViewModel, type).load() } }
}
