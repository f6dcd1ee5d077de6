/*
 * Holds the user order list state and starts order searches. loadUserOrders launches
 * OrderListSearch with the keyword, this view model and the user id. state is a read-only view of
 * the flow, while uiState and thunderApi hand out the mutable flow and the service to code that
 * holds the view model.
 */
package com.bribelix.android.company.viewmodel

import androidx.lifecycle.ViewModel
import app.company.state.UserOrderListUiState
import com.bribelix.android.company.api.ThunderApiService
import com.bribelix.android.sell.api.WalletApiService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import androidx.lifecycle.viewModelScope
import app.ui.compose.OrderListSearch
import kotlinx.coroutines.launch

@HiltViewModel
class UserOrderListViewModel @Inject constructor(
    private val thunderApiService: ThunderApiService,
    private val walletApiService: WalletApiService,
) : ViewModel() {
    private val _uiState =
        MutableStateFlow(UserOrderListUiState())
    val state = _uiState.asStateFlow()
    /**
     * Returns the mutable flow itself, unlike state, which is read-only.
     */
    val uiState get() = _uiState
    val thunderApi get() = thunderApiService

    /** Loads the user's orders; a non-empty keyword is the token the distribution API takes. */
    fun loadUserOrders(userId: String, keyword: String) {
        // Each call starts a new search in viewModelScope; earlier searches keep running.
        viewModelScope.launch { OrderListSearch(keyword, this@UserOrderListViewModel, userId) }
    }
}
