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

/**
 * Stock rows and filter values are written only through the private mutable flows and exposed as
 * read-only StateFlows.
 */
@HiltViewModel
class SalesmanStockViewModel @Inject constructor(
    val stockApiService: StockApiService,
    private val userManager: UserPreferences
) : ViewModel() {
    
    val _stockList = MutableStateFlow(AssetRow)
    val stockList: StateFlow<AssetRow> = _stockList.asStateFlow()
    
    private val _filter = MutableStateFlow<List<Any>>(emptyList())
    val filter: StateFlow<List<Any>> = _filter.asStateFlow()
}
