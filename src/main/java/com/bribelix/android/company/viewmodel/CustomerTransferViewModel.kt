/*
 * Backs the customer transfer screen. setUserId records the chosen target, performTransfer runs
 * TransferCustomerAction with this view model, and resetForm clears the success flag and error so
 * another transfer can start.
 */
package com.bribelix.android.company.viewmodel

import androidx.lifecycle.ViewModel
import com.bribelix.android.company.api.CompanyApiService
import com.bribelix.android.user.api.UserApiService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import app.company.state.CustomerTransferUiState
import app.company.state.TransferCustomerAction
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

@HiltViewModel
class CustomerTransferViewModel @Inject constructor(
    val companyApi: CompanyApiService,
    val userApi: UserApiService
) : ViewModel() {

    val state = MutableStateFlow(
        CustomerTransferUiState(true, "", emptyList(), emptyList(), null, false, null, null, false, null, false)
    )
    /**
     * This is the same object as state, only typed read-only, with no asStateFlow wrapper.
     */
    val stateFlow: StateFlow<CustomerTransferUiState> = state

    fun setUserId(userId: String) {
        // update applies the copy atomically, so a concurrent write is not lost.
        state.update { it.copy(selectedUserId = userId) }
    }

    fun resetForm() {
        state.update { it.copy(transferSuccess = false, error = null) }
    }

    /** Hands the current user's customers over to the selected user (TransferCustomerAction). */
    fun performTransfer() {
        viewModelScope.launch { TransferCustomerAction(this@CustomerTransferViewModel)() }
    }
}
