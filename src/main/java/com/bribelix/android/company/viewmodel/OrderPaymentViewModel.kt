package com.bribelix.android.company.viewmodel

import androidx.lifecycle.ViewModel
import app.company.state.OrderPaymentState
import app.core.WeChatManager
import com.bribelix.android.company.api.OrderApiService
import com.bribelix.android.core.config.AppConfig
import com.bribelix.android.sell.api.WalletApiService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Pays one company purchase order: FetchPaymentMethodsCoroutine loads the methods, PaymentPayloadFetcher
 * asks for the chosen method's payload (H5 link, mini-program launch or QR image), queryPayResult checks it.
 */
@HiltViewModel
class OrderPaymentViewModel @Inject constructor(
    val orderApi: OrderApiService,
    val walletApi: WalletApiService,
    val weChatManager: WeChatManager,
    val appConfig: AppConfig
) : ViewModel() {
    val _uiState = MutableStateFlow(OrderPaymentState(false, emptyList(), null, null, null, null, false, false))
    val mutableUiState get() = _uiState
    val uiState: StateFlow<OrderPaymentState> = _uiState.asStateFlow()
}
