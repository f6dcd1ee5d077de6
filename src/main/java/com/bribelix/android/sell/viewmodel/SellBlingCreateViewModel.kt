package com.bribelix.android.sell.viewmodel

import androidx.lifecycle.ViewModel
import com.bribelix.android.company.api.StockApiService
import com.bribelix.android.sell.api.BillingApiService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.sell.state.SuccessState
import app.user.UserPreferences

/**
 * Bill creation state: bill type, selected items, amounts keyed by string, and a running total.
 */
@HiltViewModel
class SellBlingCreateViewModel @Inject constructor(
    private val billingApiService: BillingApiService,
    private val stockApiService: StockApiService,
    private val userManager: UserPreferences
) : ViewModel() {
    
    private val _billType = MutableStateFlow(SuccessState)
    val billType: StateFlow<SuccessState> = _billType.asStateFlow()
    
    private val _selectedItems = MutableStateFlow<List<Any>>(emptyList())
    val selectedItems: StateFlow<List<Any>> = _selectedItems.asStateFlow()
    
    /**
     * Starts empty; a key with no entry has no amount.
     */
    private val _amount = MutableStateFlow<Map<String, Double>>(emptyMap())
    val amount: StateFlow<Map<String, Double>> = _amount.asStateFlow()
    
    /**
     * Total starts at 0.0 and is held apart from amount; nothing in this class derives one from
     * the other.
     */
    private val _total = MutableStateFlow(0.0)
    val total: StateFlow<Double> = _total.asStateFlow()
}
