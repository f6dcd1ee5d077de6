package com.bribelix.android.company.viewmodel

import androidx.lifecycle.ViewModel
import app.company.state.OrderListState
import com.bribelix.android.company.api.CompanyApiService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The company's purchase orders by tab; loadOrders (LoadOrderListCoroutine.kt) pages them and
 * confirmReceipt confirms one. mutableLoading is true after a confirmed receipt until the screen
 * has shown it.
 */
@HiltViewModel
class OrderListViewModel @Inject constructor(
    val companyApi: CompanyApiService
) : ViewModel() {
    val mutableUiState = MutableStateFlow(OrderListState())
    val uiState: StateFlow<OrderListState> = mutableUiState.asStateFlow()
    val mutableLoading = MutableStateFlow(false)
}
