/*
 * Drives a paged order list. refresh resets paging and clears the list before InvoiceOrderListLoad
 * runs, and confirmReceipt runs ConfirmOrderReceiptAction for one order.
 */
package com.bribelix.android.sell.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.sell.state.ConfirmOrderReceiptAction
import app.sell.state.InvoiceOrderListLoad
import app.sell.state.InvoiceOrderListUiState
import com.bribelix.android.company.api.CompanyApiService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class InvoiceOrderListViewModel @Inject constructor(
    val companyApi: CompanyApiService
) : ViewModel() {
    val _uiState = MutableStateFlow(InvoiceOrderListUiState(false, emptyList(), true, 0, null))
    val uiState: StateFlow<InvoiceOrderListUiState> = _uiState.asStateFlow()
    /**
     * Paging lives in plain fields next to the state flow; refresh puts page back to 1, and the
     * page size is fixed at 5.
     */
    var page = 1
    val pageSize = 5

    fun refresh(append: Boolean) {
        page = 1
        // The state is cleared synchronously, so the screen shows loading with no rows before the
        // coroutine starts.
        _uiState.value = _uiState.value.copy(
            isLoading = true,
            orders = emptyList(),
            hasMore = true
        )
        // The loader receives the negation of append.
        viewModelScope.launch { InvoiceOrderListLoad(this@InvoiceOrderListViewModel, !append)() }
    }

    /** Confirms the order's receipt, then loads the list again (ConfirmOrderReceiptAction). */
    fun confirmReceipt(orderId: String) {
        viewModelScope.launch { ConfirmOrderReceiptAction(this@InvoiceOrderListViewModel, orderId)() }
    }
}
