/*
 * Starts a user order-list load in the view model's scope, choosing between a token search and a
 * plain load by user id.
 */
package app.ui.compose

import androidx.lifecycle.viewModelScope
import app.company.state.FetchUserOrderListCoroutine
import app.company.state.LoadUserOrderListCoroutine
import com.bribelix.android.company.viewmodel.UserOrderListViewModel
import kotlinx.coroutines.launch

public suspend fun OrderListSearch(token: String, viewModel: UserOrderListViewModel, userId: String) {
    // An empty token skips the state reset and loads by userId, keeping the current list and page.
    if (token.isNotEmpty()) {
        // Start a fresh search: clear the list and go back to the first page
        viewModel.uiState.value = viewModel.uiState.value.copy(
            orderList = emptyList(),
            currentPage = 1,
            token = token,
            userId = userId,
        )
        // Launched in viewModelScope, so this function returns before the fetch finishes.
        viewModel.viewModelScope.launch { FetchUserOrderListCoroutine(viewModel, token)() }
        return
    }
    viewModel.viewModelScope.launch { LoadUserOrderListCoroutine(viewModel, userId)() }
}
