/*
 * Holds stock list state in a MutableStateFlow that starts at page 1 with more pages assumed. It
 * requests page 1 when created.
 */
package com.bribelix.android.company.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bribelix.android.company.api.StockApiService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.company.state.loadStockList
import app.company.state.StockListState
import app.user.UserPreferences

@HiltViewModel
class StockListViewModel @Inject constructor(
    val stockApi: StockApiService,
    val userManager: UserPreferences
) : ViewModel() {
    val mutableState = MutableStateFlow(StockListState(currentPage = 1, total = 0, error = null, stockItems = emptyList(), isLoading = false, hasMore = true))

    /**
     * Called directly rather than launched, since an init block cannot suspend.
     */
    init { loadStockList(1, false) }
}
