/*
 * Holds a salesman stock screen's state as StateFlows: a UI state that starts at
 * AssetRow.INSTANCE, a filter list and the stock items. loadStockItems hands the whole view model
 * to loadSalesmanStockTask in viewModelScope. The public _state and _stockList flows are therefore
 * reachable from that task, and the load stops when the view model is cleared.
 */
package com.bribelix.android.sell.viewmodel

import androidx.lifecycle.ViewModel
import com.bribelix.android.company.api.StockApiService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.sell.state.AssetRow
import app.user.UserPreferences
import androidx.lifecycle.viewModelScope
import app.sell.state.SalesmanStockUiState
import app.sell.state.loadSalesmanStockTask
import com.bribelix.android.company.api.StockItem
import kotlinx.coroutines.launch

@HiltViewModel
class SalesmanStockViewModel @Inject constructor(
    val stockApiService: StockApiService,
    val userManager: UserPreferences
) : ViewModel() {
    
    val _state = MutableStateFlow<SalesmanStockUiState>(AssetRow.INSTANCE)
    val uiState: StateFlow<SalesmanStockUiState> = _state.asStateFlow()
    
    private val _filter = MutableStateFlow<List<Any>>(emptyList())
    val filter: StateFlow<List<Any>> = _filter.asStateFlow()

    val _stockList = MutableStateFlow<List<StockItem>>(emptyList())
    val stockItems: StateFlow<List<StockItem>> = _stockList.asStateFlow()

    fun loadStockItems() {
        viewModelScope.launch { loadSalesmanStockTask(this@SalesmanStockViewModel) }
    }
}
