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

@HiltViewModel
class CustomerTransferViewModel @Inject constructor(
    private val companyApi: CompanyApiService,
    private val userApiService: UserApiService
) : ViewModel() {

    private val _state = MutableStateFlow(
        CustomerTransferUiState(true, "", emptyList(), emptyList(), null, false, null, null, false, null, false)
    )
    val stateFlow: StateFlow<CustomerTransferUiState> = _state

    /**
     * Only selectedUserId changes, and the other form fields are kept.
     */
    fun setUserId(userId: String) {
        _state.update { it.copy(selectedUserId = userId) }
    }

    /**
     * Clears the success flag and error so the form can be submitted again. The entered data
     * stays.
     */
    fun resetForm() {
        _state.update { it.copy(transferSuccess = false, error = null) }
    }
}
