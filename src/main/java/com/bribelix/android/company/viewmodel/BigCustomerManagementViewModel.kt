/*
 * Holds the paged big-customer list. State starts on page 1 with page size 10 and hasMore true.
 * loadCustomers runs LoadBuyerList with this view model, a page and a keyword. reload resets the
 * paging and then loads page 1.
 */
package com.bribelix.android.company.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.baseurl.SessionStore
import com.bribelix.android.company.api.BuyerApiService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.company.state.BigCustomerManagementUiState
import app.company.state.LoadBuyerList
import app.user.UserPreferences

@HiltViewModel
class BigCustomerManagementViewModel @Inject constructor(
    val buyerApiService: BuyerApiService,
    authStateManager: SessionStore,
    val userManager: UserPreferences
) : ViewModel() {

    val state = MutableStateFlow(BigCustomerManagementUiState(currentPage = 1, pageSize = 10, error = null, customers = emptyList(), isLoading = false, hasMore = true))
    val stateFlow: StateFlow<BigCustomerManagementUiState> = state.asStateFlow()

    fun loadCustomers(page: Int, keyword: String?) {
        viewModelScope.launch { LoadBuyerList(this@BigCustomerManagementViewModel, page, keyword)() }
    }

    fun reload() {
        // Clearing the rows and setting isLoading before the launch lets the screen drop old rows
        // and show loading at once. The keyword is not kept, so page 1 loads with null.
        state.value = state.value.copy(isLoading = true, customers = emptyList(), error = null, hasMore = true, currentPage = 1)
        loadCustomers(1, null)
    }

}
