package com.bribelix.android.company.viewmodel

import androidx.lifecycle.ViewModel
import app.company.state.OrderConfirmState
import com.bribelix.android.company.api.OrderApiService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Confirms a purchase order: OrderTotalsCoroutine sets the picked goods and starts the address,
 * logistics and area loaders; submitOrderConfirm creates the order.
 */
@HiltViewModel
class OrderConfirmViewModel @Inject constructor(
    val orderApi: OrderApiService
) : ViewModel() {
    val mutableUiState = MutableStateFlow(OrderConfirmState())
    val uiState: StateFlow<OrderConfirmState> = mutableUiState.asStateFlow()

}
