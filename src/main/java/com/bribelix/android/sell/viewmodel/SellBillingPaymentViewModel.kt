/*
 * Tracks a billing payment screen in two StateFlows, one for the payment QR code and one for the
 * bill's pay status. Each private flow has a read-only view for the screen and a mutable alias
 * (qrState, statusState) for the loaders that write it. Each alias returns the same flow, so those
 * writes reach the screen directly.
 */
package com.bribelix.android.sell.viewmodel

import app.sell.state.OrderStatusChecker
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModel
import com.bribelix.android.sell.api.BillingApiService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.sell.state.DebtRow
import app.sell.state.EventBase
import app.sell.state.FeeRow
import app.sell.state.FlowRow

@HiltViewModel
class SellBillingPaymentViewModel @Inject constructor(
    val billingApiService: BillingApiService
) : ViewModel() {
    
    private val _paymentMethods = MutableStateFlow<EventBase>(FeeRow.INSTANCE)
    val paymentMethods: StateFlow<EventBase> = _paymentMethods.asStateFlow()
    /** 收款二维码状态，ScanQrCodeLoader 写入。 */
    val qrState: MutableStateFlow<EventBase> get() = _paymentMethods
    
    private val _paymentStatus = MutableStateFlow<FlowRow>(DebtRow.INSTANCE)
    val paymentStatus: StateFlow<FlowRow> = _paymentStatus.asStateFlow()
    /** 支付状态查询结果，OrderStatusChecker 写入。 */
    val statusState: MutableStateFlow<FlowRow> get() = _paymentStatus

    /** 查询支付状态: the bill's pay status (OrderStatusChecker) into statusState. */
    fun methodQueryPayStatus(orderNo: String?) {
        // A null order number reaches the checker as an empty string rather than being skipped.
        viewModelScope.launch { OrderStatusChecker(this@SellBillingPaymentViewModel, orderNo.orEmpty()).check() }
    }
}
