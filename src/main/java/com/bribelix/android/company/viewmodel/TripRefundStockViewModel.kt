package com.bribelix.android.company.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.company.state.IdleState
import app.company.state.UiState
import app.user.UserPreferences
import com.bribelix.android.company.api.StockApiService
import com.bribelix.android.company.api.StockItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
internal class TripRefundStockViewModel @Inject constructor(
    private val stockApiService: StockApiService,
    private val userManager: UserPreferences,
) : ViewModel() {
    /**
     * Nothing in this class moves _uiState away from IdleState. Only _selectedItems changes.
     */
    private val _uiState = MutableStateFlow<UiState>(IdleState)
    val uiState = _uiState.asStateFlow()
    private val _selectedItems = MutableStateFlow<List<StockItem>>(
        emptyList()
    )
    val selectedItems = _selectedItems.asStateFlow()
    var shopId = ""
    var pageIndex = "1"

    init {
        // Runs from init, so it uses shopId and pageIndex as they are at construction. Assigning
        // them later does not reload.
        viewModelScope.launch {
            // Loads the stock that can be refunded
            try {
                val response = stockApiService.getTripStock(shopId, pageIndex)
                if (response.isSucceeded) {
                    // A non-success response keeps the current list, while a thrown exception
                    // empties it.
                    _selectedItems.value = response.result?.items ?: emptyList()
                }
            } catch (e: Exception) {
                _selectedItems.value = emptyList()
            }
        }
    }
}
