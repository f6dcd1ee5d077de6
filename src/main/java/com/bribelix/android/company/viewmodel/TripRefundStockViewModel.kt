/*
 * Runs the trip refund screen. Creation starts the refund-stock loader, selectedItemsState keeps
 * the rows the user has chosen, and submit hands the positive-quantity rows and the two callbacks
 * to StockChangeSubmitter.
 */
package com.bribelix.android.company.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.company.state.IdleState
import app.company.state.StockChangeSubmitter
import app.company.state.TripRefundStockItem
import app.company.state.TripRefundStockLoader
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
class TripRefundStockViewModel @Inject constructor(
    val stockApi: StockApiService,
    val userManager: UserPreferences,
) : ViewModel() {
    /**
     * IdleState until TripRefundStockLoader sets a TripRefundStockUiState.
     */
    private val _uiState = MutableStateFlow<UiState>(IdleState.INSTANCE)
    val uiState = _uiState
    /**
     * Public and mutable, so the screen or the loader can replace the chosen rows. selectedItems
     * is the read-only view of the same flow.
     */
    val selectedItemsState = MutableStateFlow<List<TripRefundStockItem>>(
        emptyList()
    )
    val selectedItems = selectedItemsState.asStateFlow()
    /**
     * Plain fields rather than flows, so changing them notifies no collector. pageIndex is kept as
     * a string starting at "1".
     */
    var searchKeyword = ""
    var pageIndex = "1"

    init {
        // Loads the stock that can be refunded
        viewModelScope.launch { TripRefundStockLoader(this@TripRefundStockViewModel).load() }
    }

    /** Returns the rows with a quantity to HQ (type 12) and reloads on success. */
    fun submit(onSuccess: () -> Unit, onError: (String) -> Unit) {
        // The filter runs when submit is called, so rows changed afterwards are not sent. Example:
        // a with nums 2 and b with nums 0 send only a. If no row qualifies, an empty list is still
        // handed to the submitter.
        viewModelScope.launch { StockChangeSubmitter(this@TripRefundStockViewModel, selectedItemsState.value.filter { it.nums > 0 }, onSuccess, onError).submit() }
    }
}
