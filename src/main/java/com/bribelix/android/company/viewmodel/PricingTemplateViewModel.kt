/*
 * Keeps the pricing template list and its create and delete dialog state in one flow. The first
 * load starts in init, and loadTemplate runs it again.
 */
package com.bribelix.android.company.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.billing.data.CompanyRepository
import app.company.state.PricingTemplateUiState
import app.company.state.loadAllPricingTemplates
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The pricing template list; CreatePricingTemplateAction and DeletePricingTemplateAction reload it
 * through loadTemplate.
 */
@HiltViewModel
class PricingTemplateViewModel @Inject constructor(
    val repository: CompanyRepository
) : ViewModel() {
    /**
     * The twelve values are positional: every flag starts false, the list empty, the number zero
     * and the nullable fields null.
     */
    val _uiState = MutableStateFlow(
        PricingTemplateUiState(false, emptyList(), 0, null, false, false, null, false, false, null, false, null)
    )
    /**
     * This is the same flow as _uiState under a second name.
     */
    val mutableUiState get() = _uiState
    val uiState: StateFlow<PricingTemplateUiState> = _uiState.asStateFlow()

    init {
        loadTemplate()
    }

    fun loadTemplate() {
        // Each call launches a fresh load, and one still running is not cancelled.
        viewModelScope.launch { loadAllPricingTemplates() }
    }

    /** Closes the create and delete dialogs and clears their errors; the list is kept. */
    fun resetState() {
        // copy keeps every field not named here, so the template list survives. Calling it twice
        // changes nothing more.
        _uiState.value = _uiState.value.copy(
            isCreateDialogVisible = false,
            isCreating = false,
            createError = null,
            createSuccess = false,
            deleteConfirmDialogVisible = false,
            templateToDelete = null,
            isDeleting = false,
            deleteError = null
        )
    }
}
