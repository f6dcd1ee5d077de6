/*
 * Keeps a seller stock list state starting at UiState3.Loading, the selected StockChange records
 * and a loading flag. It launches the top-level loadSellerList and confirmSellerStock in
 * viewModelScope.
 */
package com.bribelix.android.sell.viewmodel

import app.sell.state.UiState3
import app.sell.state.loadSellerList
import app.sell.state.confirmSellerStock
import com.bribelix.android.company.api.StockChange
import com.bribelix.android.company.api.StockApiService
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * 业务员确认出货ViewModel
 */
@HiltViewModel
class SalesmanConfirmStockViewModel @Inject constructor(
    val stockApi: StockApiService
) : ViewModel() {

    val listState = MutableStateFlow<Any>(UiState3.Loading)
    val listFlow: StateFlow<Any> = listState.asStateFlow()

    val selectedState = MutableStateFlow<List<StockChange>>(emptyList())
    val selectedFlow: StateFlow<List<StockChange>> = selectedState.asStateFlow()

    val loadingState = MutableStateFlow(true)
    val loadingFlow: StateFlow<Boolean> = loadingState.asStateFlow()

    /**
     * A user refresh resets it to 1; nothing in this class advances it.
     */
    var page = 1
    val pageSize = 10

    /**
     * 刷新数据
     * @param isUserRefresh 为 true 时重置页码并清空已有数据
     */
    fun refresh(isUserRefresh: Boolean) {
        // A user refresh clears the page, selection and list before the reload; a plain refresh
        // keeps them and only reloads.
        if (isUserRefresh) {
            page = 1
            selectedState.value = emptyList()
            listState.value = UiState3.Loading
        }
        viewModelScope.launch { loadSellerList(isUserRefresh) }
    }

    /** Confirms every pending record shown (status 1: received). */
    fun batchConfirm() {
        // The calls run one after another in selection order inside a single coroutine, each with
        // an empty callback. An empty selection sends nothing.
        viewModelScope.launch { selectedState.value.forEach { confirmSellerStock(it.id, 1) {} } }
    }
}
