/*
 * Exposes the resigned-employee screen state as a StateFlow view of mutableUiState and starts one
 * load on creation. loadResignedEmployees runs in viewModelScope, so the load is cancelled when
 * the view model is cleared.
 */
package com.bribelix.android.company.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bribelix.android.company.api.CompanyApiService
import com.bribelix.android.user.api.UserApiService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.company.state.loadResignedEmployees
import app.company.state.ResignedEmployeeUiState
import app.user.UserPreferences

@HiltViewModel
class ResignedEmployeeViewModel @Inject constructor(
    val companyApi: CompanyApiService,
    val userApi: UserApiService,
    val userManager: UserPreferences
) : ViewModel() {
    val mutableUiState = MutableStateFlow(ResignedEmployeeUiState(false, emptyList(), null, null))
    val uiState: StateFlow<ResignedEmployeeUiState> = mutableUiState.asStateFlow()
    /**
     * Compose state kept apart from uiState. Nothing in this class reacts to a change in it.
     */
    val searchText = androidx.compose.runtime.mutableStateOf("")

    init { loadEmployees() }

    fun loadEmployees() { viewModelScope.launch { loadResignedEmployees() } }
}
