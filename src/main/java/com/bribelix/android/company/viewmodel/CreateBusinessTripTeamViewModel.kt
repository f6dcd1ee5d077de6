/*
 * Drives the create-business-trip-team form. updateValidation derives isFormValid and the name
 * error from state, and submit hands a valid snapshot to BusinessTripTeamCreator.
 * applySelectedUsers resolves two pending user ids into leader and manager, revalidates, and loads
 * the leader's promotion. promotionState mirrors the provider's promotionActive flow.
 */
package com.bribelix.android.company.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.billing.data.CompanyRepository
import app.billing.data.PromotionRemoteDataSource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.core.SalesDataProvider
import app.company.state.CreateBusinessTripTeamUiState
import app.company.state.loadBusinessTripPromotion
import app.company.state.BusinessTripTeamCreator

@HiltViewModel
class CreateBusinessTripTeamViewModel @Inject constructor(
    val api: CompanyRepository,
    val promotionRepository: PromotionRemoteDataSource,
    promotionManager: SalesDataProvider
) : ViewModel() {

    // User ids waiting to be resolved against the loaded headquarter users
    var firstUserId: String? = null
    /**
     * Both ids are compared against userId.toString(). applySelectedUsers sets them back to null
     * afterwards, so a pair is applied once.
     */
    var secondUserId: String? = null

    /**
     * WhileSubscribed(5000) keeps collecting for five seconds after the last collector leaves. The
     * value is false until the provider emits.
     */
    val promotionState: StateFlow<Boolean> = promotionManager.promotionActive
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)

    val state = MutableStateFlow(
        CreateBusinessTripTeamUiState(
            false, emptyList(), "", null, null, emptyList(), null, false, null, null, false, false, null, null
        )
    )
    val stateFlow: StateFlow<CreateBusinessTripTeamUiState> = state.asStateFlow()
    val uiState: StateFlow<CreateBusinessTripTeamUiState> get() = stateFlow

    /** Whether the promotion system is on: the screen then offers a promotion goal for the leader. */
    val expandedStates: StateFlow<Boolean> get() = promotionState

    /** The name field's edit: ListCallbackLambda kind 1. */
    fun onTeamNameChange(name: String) {
        app.ui.compose.ListCallbackLambda(this, 1)(name)
    }

    /** Creates (or saves) the team from the current form; an invalid form does nothing. */
    fun submit() {
        val form = state.value
        // isFormValid is the stored flag, so it reflects the last updateValidation call. The
        // snapshot is taken before the launch, so later edits do not change this creation.
        if (form.isFormValid) viewModelScope.launch { BusinessTripTeamCreator(this@CreateBusinessTripTeamViewModel, form).create() }
    }

    fun updateValidation() {
        // isBlank also rejects a name made only of whitespace. Only the name gets error text; a
        // missing leader or manager just leaves the form invalid.
        val nameValid = !state.value.teamName.isBlank()
        val leaderValid = state.value.selectedLeader != null
        val managerValid = state.value.selectedManager != null
        state.value = state.value.copy(
            isFormValid = nameValid && leaderValid && managerValid,
            teamNameError = if (!nameValid) "\u8bf7\u8f93\u5165\u51fa\u5dee\u961f\u540d\u79f0" else null
        )
    }

    companion object {
        fun applySelectedUsers(viewModel: CreateBusinessTripTeamViewModel) {
            // A null pending id, or one with no matching user, gives null, which clears that
            // selection.
            val leader = viewModel.state.value.headquarterUsers.firstOrNull { it.userId.toString() == viewModel.firstUserId }
            val manager = viewModel.state.value.headquarterUsers.firstOrNull { it.userId.toString() == viewModel.secondUserId }
            viewModel.state.value = viewModel.state.value.copy(selectedLeader = leader, selectedManager = manager)
            // This runs after the selection is written because it reads selectedLeader and
            // selectedManager from state.
            viewModel.updateValidation()
            leader?.let { user ->
                viewModel.viewModelScope.launch { viewModel.loadBusinessTripPromotion(user.userId) }
            }
            viewModel.firstUserId = null
            viewModel.secondUserId = null
        }
    }
}
