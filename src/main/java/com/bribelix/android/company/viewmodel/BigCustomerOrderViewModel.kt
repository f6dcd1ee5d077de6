/*
 * Backs the big-customer billing screen. init writes a default one-month date range into state,
 * then starts the billing load and, as a separate coroutine, the badge load. Both loaders are
 * given this view model. loadOrders can be called again to rerun the billing load.
 */
package com.bribelix.android.company.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.billing.data.BillingRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.company.state.BigCustomerOrderBadgeLoader
import app.company.state.BigCustomerOrderUiState
import app.company.state.CustomerBillingLoader
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

@HiltViewModel
class BigCustomerOrderViewModel @Inject constructor(
    val repository: BillingRepository
) : ViewModel() {

    val state = MutableStateFlow(BigCustomerOrderUiState(false, emptyList(), 0, "", "", 1, true, null, null))
    val stateFlow: StateFlow<BigCustomerOrderUiState> = state.asStateFlow()

    /**
     * Sets the default range to the last month and then loads. This block stays below state
     * because initializers run in source order.
     */
    init {
        val calendar = Calendar.getInstance()
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val endDate = format.format(calendar.time)
        // Calendar.add steps back one calendar month and clamps the day to the end of a shorter
        // month. For example, the 31st becomes the 30th when the previous month has 30 days. Both
        // strings use yyyy-MM-dd.
        calendar.add(Calendar.MONTH, -1)
        val startDate = format.format(calendar.time)

        // The range is written before loadOrders, so it is already in state when the loader
        // starts.
        state.value = state.value.copy(
            startTime = startDate,
            endTime = endDate
        )
        loadOrders()

        viewModelScope.launch { BigCustomerOrderBadgeLoader(this@BigCustomerOrderViewModel).load() }
    }

    fun loadOrders() {
        viewModelScope.launch { CustomerBillingLoader(this@BigCustomerOrderViewModel).load() }
    }
}
