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
import app.sell.state.SubmitState
import app.user.UserPreferences
import androidx.lifecycle.viewModelScope
import app.sell.state.CreateBillingCoroutine
import app.sell.state.ErrorState13
import app.sell.state.UiState
import app.sell.state.loadSellProducts
import com.bribelix.android.sell.data.model.SellProduct
import kotlinx.coroutines.launch

/**
 * Bill creation state: bill type, selected items, amounts keyed by string, and a running total.
 */
@HiltViewModel
class SellBlingCreateViewModel @Inject constructor(
    val billingApi: BillingApiService,
    val stockApi: StockApiService,
    val userConfig: UserPreferences
) : ViewModel() {
    
    val submitState = MutableStateFlow<SubmitState>(SuccessState)
    val billType: StateFlow<SubmitState> = submitState.asStateFlow()
    
    private val _selectedItems = MutableStateFlow<List<Any>>(emptyList())
    val selectedItems: StateFlow<List<Any>> = _selectedItems.asStateFlow()
    
    /**
     * Starts empty; a key with no entry has no amount.
     */
    val _amount = MutableStateFlow<Map<String, Double>>(emptyMap())
    val amount: StateFlow<Map<String, Double>> = _amount.asStateFlow()
    
    /**
     * Total starts at 0.0 and is held apart from amount; nothing in this class derives one from
     * the other.
     */
    val _total = MutableStateFlow(0.0)
    val total: StateFlow<Double> = _total.asStateFlow()

    /** The shop's products to sell, loaded by loadSellProducts. */
    val sellProducts = MutableStateFlow<List<SellProduct>>(emptyList())

    /** State of the bill being created: Idle, Loading, Success or Error. */
    val state = MutableStateFlow<UiState>(UiState.Idle)

    /** Last error to show (amount calculation, empty cart, failed creation); the screen clears it. */
    val _errorState = MutableStateFlow<ErrorState13?>(null)

    /** Starts the product load in the view model's scope. */
    fun loadAll() {
        viewModelScope.launch { loadSellProducts(this@SellBlingCreateViewModel) }
    }

    /** Submits the cart as a bill; an empty cart only reports an error. */
    fun submit() {
        if (_amount.value.isEmpty()) {
            _errorState.value = ErrorState13("请至少选择一个商品")
        } else {
            viewModelScope.launch { CreateBillingCoroutine(this@SellBlingCreateViewModel)() }
        }
    }
}
