/*
 * Keeps the team-member selection state in one flow, starting idle with no members, nothing
 * selected, an empty team id and no submit result. No code here loads or changes it.
 */
package com.bribelix.android.company.viewmodel

import androidx.lifecycle.ViewModel
import app.billing.data.CompanyRepository
import app.company.state.TeamMemberSelectionUiState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

@HiltViewModel
class TeamMemberSelectionViewModel @Inject constructor(
    val repository: CompanyRepository,
) : ViewModel() {
    val _uiState =
        MutableStateFlow(TeamMemberSelectionUiState(isLoading = false, memberSelections = emptyList(), isAllSelected = false, teamId = "", error = null, isSubmitting = false, submitSuccess = false, submitError = null))
    /**
     * The mutable flow itself under a second name, so a holder of stateFlow can also write it.
     */
    val stateFlow = _uiState
}
