/*
 * Holds one order's detail state. loadOrderDetail runs LoadOrderDetailAction in viewModelScope,
 * and the action writes into the flow the screen reads through uiState.
 */
package com.bribelix.android.company.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.company.state.LoadOrderDetailAction
import app.company.state.OrderDetailState
import com.bribelix.android.company.api.OrderApiService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * One company purchase order; CancelOrderAction cancels it and reloads it through loadOrderDetail.
 */
@HiltViewModel
class OrderDetailViewModel @Inject constructor(
    val orderApi: OrderApiService
) : ViewModel() {
    val _uiState = MutableStateFlow(OrderDetailState())
    /**
     * This is the same flow object as _uiState under a second name, so a write through either is
     * seen by uiState.
     */
    val mutableUiState get() = _uiState
    val uiState: StateFlow<OrderDetailState> = _uiState.asStateFlow()

    fun loadOrderDetail(orderId: String) {
        // The job ends if the ViewModel is cleared. Each call starts another load and leaves any
        // earlier one running.
        viewModelScope.launch { LoadOrderDetailAction(this@OrderDetailViewModel, orderId)() }
    }
}
