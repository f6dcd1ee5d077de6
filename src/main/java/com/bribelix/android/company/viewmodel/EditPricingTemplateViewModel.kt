package com.bribelix.android.company.viewmodel

import androidx.lifecycle.ViewModel
import app.billing.data.CompanyRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import app.company.state.EditPricingTemplateUiState

@HiltViewModel
class EditPricingTemplateViewModel @Inject constructor(
    private val pricingApi: CompanyRepository
) : ViewModel() {

    private val _state = MutableStateFlow(
        EditPricingTemplateUiState(
            false, false, false, false, false, null, emptyList(), emptyList(), emptySet(), null, null, null, null,
            false, null, false, null
        )
    )
    val stateFlow: StateFlow<EditPricingTemplateUiState> = _state

    /**
     * Drops the salesman selection, its error, the dialog and the success message. The other
     * fields are kept.
     */
    fun resetDraft() {
        _state.value = _state.value.copy(
            selectedSalesmanIds = emptySet(),
            salesmenError = null,
            showSalesmanDialog = false,
            successMessage = null
        )
    }

    /**
     * Clears error, saveSuccess and successMessage together, so a stale success cannot reappear
     * after a later error.
     */
    fun clearValidation() {
        _state.value = _state.value.copy(error = null, saveSuccess = false, successMessage = null)
    }
}
