/*
 * Holds the invoice apply screen's state: construction launches loadInvoiceTitles, and setInvoice
 * records the invoice header the user picks.
 */
package com.bribelix.android.sell.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.invoice.InvoiceTitleWrapper
import app.sell.state.InvoiceApplyUiState
import app.sell.state.loadInvoiceTitles
import app.sell.repository.InvoiceApiHolder
import com.bribelix.android.sell.data.model.UserInvoice
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class InvoiceApplyViewModel @Inject constructor(
    repository: InvoiceApiHolder,
    dataApi: InvoiceTitleWrapper
) : ViewModel() {

    val repository = repository
    val dataApi = dataApi
    /**
     * _uiState is public, so code outside the class can write the state; the screen reads the
     * read-only uiState view of the same flow.
     */
    val _uiState = MutableStateFlow(
        InvoiceApplyUiState(false, 0, "", null, emptyList(), null, false, emptyList())
    )
    val uiState: StateFlow<InvoiceApplyUiState> = _uiState.asStateFlow()

    init {
        viewModelScope.launch {
            loadInvoiceTitles()
        }
    }

    fun setInvoice(invoice: UserInvoice) {
        // Picking a header also clears any earlier error message, so a stale error doesn't stay
        // beside a fresh choice.
        _uiState.value = _uiState.value.copy(selectedInvoiceHeader = invoice, errorMessage = null)
    }
}
