package com.bribelix.android.sell.viewmodel

import androidx.lifecycle.ViewModel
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
    /**
     * Only this dependency needs the explicit property. invoiceDetailRepository is already a
     * property through its constructor declaration.
     */
    val orderDetailRepository = orderDetailRepository
    /**
     * The state starts not loading, with the three nullable fields null and the final flag false.
     */
    val _uiState = MutableStateFlow(InvoiceDetailState(false, null, null, null, false))
    val uiState: StateFlow<InvoiceDetailState> = _uiState.asStateFlow()

}
