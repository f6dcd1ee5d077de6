package com.bribelix.android.sell.viewmodel

import androidx.lifecycle.ViewModel
import com.bribelix.android.sell.api.BillingApiService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.sell.state.DebtRow
import app.sell.state.FeeRow

/**
 * Payment methods and payment status are kept in private MutableStateFlows and exposed to the UI
 * only as read-only StateFlows.
 */
@HiltViewModel
class SellBillingPaymentViewModel @Inject constructor(
    val billingApiService: BillingApiService
) : ViewModel() {
    
    private val _paymentMethods = MutableStateFlow(FeeRow)
    val paymentMethods: StateFlow<FeeRow> = _paymentMethods.asStateFlow()
    
    private val _paymentStatus = MutableStateFlow(DebtRow)
    val paymentStatus: StateFlow<DebtRow> = _paymentStatus.asStateFlow()
}
