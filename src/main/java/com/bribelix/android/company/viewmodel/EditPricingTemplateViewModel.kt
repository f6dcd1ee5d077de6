/*
 * Backs the pricing template editor. One state flow, exposed read-only as stateFlow and uiState,
 * holds the salesman selection, the dialog flag and the outcomes of saving and deleting. Launch
 * methods hand work to top-level functions, and reset methods clear parts of state.
 */
package com.bribelix.android.company.viewmodel

import androidx.lifecycle.ViewModel
import app.billing.data.CompanyRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import app.company.state.EditPricingTemplateUiState
import app.company.state.deletePricingTemplateItem
import app.company.state.loadSalesmanList
import app.company.state.assignSalesmen
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

@HiltViewModel
class EditPricingTemplateViewModel @Inject constructor(
    val pricingApi: CompanyRepository
) : ViewModel() {

    val state = MutableStateFlow(
        EditPricingTemplateUiState(
            false, false, false, false, false, null, emptyList(), emptyList(), emptySet(), null, null, null, null,
            false, null, false, null
        )
    )
    /**
     * This is the same object as state, upcast without asStateFlow.
     */
    val stateFlow: StateFlow<EditPricingTemplateUiState> = state

    fun resetDraft() {
        // Clears the selection together with its error, the dialog flag and the success message,
        // whereas clearSalesmanSelection touches only the ids.
        state.value = state.value.copy(
            selectedSalesmanIds = emptySet(),
            salesmenError = null,
            showSalesmanDialog = false,
            successMessage = null
        )
    }

    fun clearValidation() {
        state.value = state.value.copy(error = null, saveSuccess = false, successMessage = null)
    }

    /** Removes one product from the template and reloads the products. */
    fun deleteProduct(pricingId: String, productId: String) {
        viewModelScope.launch { deletePricingTemplateItem(this@EditPricingTemplateViewModel, pricingId, productId) }
    }

    val uiState: StateFlow<EditPricingTemplateUiState> get() = stateFlow

    /** Loads the salesmen the template can be given to. */
    fun loadSalesmen(templateId: String) {
        viewModelScope.launch { loadSalesmanList(templateId) }
    }

    /** Adds or removes a salesman of the selection (ViewModelFunctionReference kind 3). */
    fun toggleSalesmanSelection(salesmanId: String) {
        val ids = state.value.selectedSalesmanIds
        // Works as a set toggle. With ids {a}, toggling a gives {} and toggling b gives {a, b}.
        state.value = state.value.copy(selectedSalesmanIds = if (salesmanId in ids) ids - salesmanId else ids + salesmanId)
    }

    fun clearSalesmanSelection() {
        state.value = state.value.copy(selectedSalesmanIds = emptySet())
    }

    /** Gives the template to the salesmen. */
    fun assignSalesman(templateId: String, salesmanIds: List<String>) {
        // This uses the ids passed in, not selectedSalesmanIds, so the caller must pass the
        // selection to apply.
        viewModelScope.launch { assignSalesmen(templateId, salesmanIds) }
    }

    /** Clears the outcome of a product removal. */
    fun resetDeleteState() {
        // Without this reset, the last deletion's success flag or error stays in state.
        state.value = state.value.copy(deleteProductSuccess = false, deleteProductError = null)
    }
}
