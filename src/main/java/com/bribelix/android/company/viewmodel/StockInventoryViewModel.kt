package com.bribelix.android.company.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bribelix.android.company.api.StockApiService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.billing.data.CompanyRepository
import app.company.state.StockInventoryState
import app.company.state.StockListLoader
import app.company.state.StockPermissionLoader
import app.user.UserPreferences

@HiltViewModel
class StockInventoryViewModel @Inject constructor(
    val stockApi: StockApiService,
    val userManager: UserPreferences,
    val repository: CompanyRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * Comes from the "teamStockShopId" navigation argument and is null when that argument is not
     * given. Whether it is present is also stored in the initial state. No further page is known
     * before the first one loads (hasMore false), so the screen's scroll effect, which sees the
     * empty list at its end, does not page on before page 1 is fetched.
     */
    val shopId: String? = savedStateHandle["teamStockShopId"]

    val mutableState = MutableStateFlow(StockInventoryState(false, emptyList(), null, false, 1, 0, shopId != null, false))
    val stateFlow: StateFlow<StockInventoryState> = mutableState.asStateFlow()

    /**
     * The permission check runs first; the stock list is not loaded directly from init.
     */
    init { viewModelScope.launch { StockPermissionLoader(this@StockInventoryViewModel).load() } }

    /**
     * The next page is requested only when nothing is loading and more pages remain. It is page
     * currentPage + 1 and is added to the list, not treated as a refresh.
     */
    fun loadNextPage() { if (!mutableState.value.isLoading && mutableState.value.hasMore) loadPage(mutableState.value.currentPage + 1, false) }

    fun loadPage(page: Int, isRefresh: Boolean) { viewModelScope.launch { StockListLoader(this@StockInventoryViewModel, page, isRefresh).load() } }
}
