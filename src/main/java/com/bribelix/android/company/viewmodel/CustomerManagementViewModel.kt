/*
 * Backs the customer management screen. Companion functions fetch a token and the usable tags
 * through the injected APIs and write them into _state. The member suspend functions forward to
 * them. updateJqToken launches the distribution user load with a given token. A failed fetch
 * leaves state unchanged.
 */
package com.bribelix.android.company.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bribelix.android.company.api.ThunderApiService
import com.bribelix.android.sell.api.WalletApiService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.company.state.CustomerManagementUiState
import app.company.state.loadDistributionUsers

@HiltViewModel
class CustomerManagementViewModel @Inject constructor(
    val thunderApi: ThunderApiService,
    private val walletApi: WalletApiService,
) : ViewModel() {

    private val _state = MutableStateFlow(
        CustomerManagementUiState(
            false, emptyList(), emptyList(), emptyList(), 0, 1, 0, false, false, "", "", "", "", null
        )
    )
    val stateFlow: StateFlow<CustomerManagementUiState> = _state.asStateFlow()

    /** The state the loaders and the screen's actions write. */
    val state: MutableStateFlow<CustomerManagementUiState> get() = _state

    /**
     * This resolves to the companion overload that takes the view model, not to itself, and the
     * caller supplies the coroutine.
     */
    suspend fun fetchJqToken(): Unit = fetchJqToken(this)

    suspend fun fetchTags(jqToken: String): Unit = fetchTags(this, jqToken)

    fun updateJqToken(jqToken: String) {
        // The token goes straight to the loader; this call does not store it in jqToken.
        viewModelScope.launch { loadDistributionUsers(jqToken) }
    }

    companion object {
        suspend fun fetchTags(viewModel: CustomerManagementViewModel, jqToken: String) {
            try {
                val resp = viewModel.thunderApi.getTagCanUse(jqToken)
                // Both the HTTP status and a body code of 200 must hold; otherwise availableTags
                // stays as it was.
                if (resp.isSuccessful && resp.body()?.code == 200) {
                    // Every tag is copied with active set to false, so none starts selected. Null
                    // data stores an empty list.
                    val tags = resp.body()?.data?.map { it.copy(active = false) } ?: emptyList()
                    viewModel._state.value = viewModel._state.value.copy(availableTags = tags)
                }
            } catch (e: Exception) {}
        }

        suspend fun fetchJqToken(viewModel: CustomerManagementViewModel) {
            try {
                val resp = viewModel.walletApi.getJqToken(6)
                if (resp.isSuccessful && resp.body()?.code == 200) {
                    // A null token leaves the stored jqToken unchanged.
                    resp.body()?.data?.token?.let { jqToken ->
                        viewModel._state.value = viewModel._state.value.copy(jqToken = jqToken)
                    }
                }
            } catch (e: Exception) {}
        }
    }
}
