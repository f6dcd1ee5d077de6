package com.bribelix.android.company.viewmodel

import androidx.lifecycle.ViewModel
import app.billing.data.CompanyRepository
import app.company.state.TeamMemberSelectionUiState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * teamId starts empty. stateFlow is the mutable flow itself, so whoever holds it can also write to
 * it.
 */
@HiltViewModel
internal class TeamMemberSelectionViewModel @Inject constructor(
    private val companyRepository: CompanyRepository,
) : ViewModel() {
    private val uiState =
        MutableStateFlow(TeamMemberSelectionUiState(teamId = ""))
    val stateFlow = uiState
}
