/*
 * Loads, reloads and deletes one invoice for its detail screen. Each action is a helper launched
 * in viewModelScope that writes the public _uiState. loadInvoiceDetail remembers the id so reload
 * repeats the last request, and loadInvoiceItems loads the order named by an already loaded
 * detail.
 */
package com.bribelix.android.sell.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.sell.state.InvoiceDeleter
import app.sell.state.loadInvoiceDetailTask
import app.sell.state.loadOrderDetailTask
import com.bribelix.android.sell.data.model.InvoiceDetail
import kotlinx.coroutines.launch
import app.sell.repository.InvoiceRepository
import app.sell.repository.SellApiHolder
import app.sell.state.InvoiceDetailState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class InvoiceDetailViewModel @Inject constructor(
    val invoiceDetailRepository: InvoiceRepository,
    orderDetailRepository: SellApiHolder
) : ViewModel() {
    val orderDetailRepository = orderDetailRepository
    val _uiState = MutableStateFlow(InvoiceDetailState(false, null, null, null, false))
    val uiState: StateFlow<InvoiceDetailState> = _uiState.asStateFlow()

    /** The invoice last asked for, which reload asks for again. */
    private var invoiceId: String = ""

    fun loadInvoiceDetail(invoiceId: String) {
        this.invoiceId = invoiceId
        viewModelScope.launch { loadInvoiceDetailTask(this@InvoiceDetailViewModel, invoiceId) }
    }

    /** The order behind the invoice, whose items the goods table lists (InvoiceDetailLoadCoroutine). */
    fun loadInvoiceItems(detail: InvoiceDetail) {
        // Only the detail's orderId is used, so the detail must already be loaded.
        viewModelScope.launch { loadOrderDetailTask(this@InvoiceDetailViewModel, detail.orderId) }
    }

    fun reload() = loadInvoiceDetail(invoiceId)

    fun deleteInvoice(invoiceId: String, onSuccess: () -> Unit) {
        // onSuccess is handed to InvoiceDeleter; this method neither calls it nor changes the
        // remembered invoiceId.
        viewModelScope.launch { InvoiceDeleter(this@InvoiceDetailViewModel, invoiceId, onSuccess)() }
    }
}
