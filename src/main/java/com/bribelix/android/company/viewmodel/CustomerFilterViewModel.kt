/*
 * Backs the customer filter screen. State starts with four fixed buy-count options. init sets a
 * one-year date range ending today and then starts the goods load with this view model.
 */
package com.bribelix.android.company.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bribelix.android.company.api.CustomerFilterApiService
import com.bribelix.android.company.api.GoodsApiService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.company.state.BuyCountOption
import app.company.state.customerFilterGoodsLoad
import app.company.state.CustomerFilterUiState
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

@HiltViewModel
class CustomerFilterViewModel @Inject constructor(
    val customerFilterApi: CustomerFilterApiService,
    val goodsApi: GoodsApiService
) : ViewModel() {

    val state = MutableStateFlow(
        CustomerFilterUiState(
            false,
            "",
            "",
            emptyList(),
            null,
            listOf(
                BuyCountOption("", "所有购买次数的客户"),
                BuyCountOption("3", "购买3次及以上的客户"),
                BuyCountOption("2", "购买过2次的客户"),
                BuyCountOption("1", "只购买过1次的客户")
            ),
            null,
            emptyList(),
            0,
            false,
            1,
            false,
            null
        )
    )
    val stateFlow: StateFlow<CustomerFilterUiState> = state.asStateFlow()

    init {
        val calendar = Calendar.getInstance()
        // The clone keeps today's date. calendar is moved back a year below, and without the copy
        // both dates would be the earlier one.
        val today = calendar.clone() as Calendar
        calendar.add(Calendar.YEAR, -1)
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val startDate = format.format(calendar.time)
        val endDate = format.format(today.time)
        // Both dates are stored before the goods load is launched.
        state.value = state.value.copy(startDate = startDate, endDate = endDate)
        viewModelScope.launch { customerFilterGoodsLoad(this@CustomerFilterViewModel) }
    }
}
