/*
 * Holds the permission menu state and fills it as soon as the ViewModel is created. init launches
 * loadPermissionsCoroutine with this instance, so the loader can reach the injected services and
 * the state flow.
 */
package com.bribelix.android.company.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.company.state.loadPermissionsCoroutine
import kotlinx.coroutines.launch
import app.billing.data.CompanyRepository
import app.company.state.PermissionMenuUiState
import app.user.UserPreferences
import com.bribelix.android.company.api.CompanyApiService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The function-permission menu: every permission, and those of the current user
 * (loadPermissionsCoroutine fills both).
 */
@HiltViewModel
class PermissionMenuViewModel @Inject constructor(
    val companyApi: CompanyApiService,
    val repository: CompanyRepository,
    val userManager: UserPreferences
) : ViewModel() {
    /**
     * It is public and writable for the loader. The screen reads uiState, its read-only view.
     */
    val mutableUiState = MutableStateFlow(PermissionMenuUiState())
    val uiState: StateFlow<PermissionMenuUiState> = mutableUiState.asStateFlow()

    init {
        // This runs once per instance. With no reload method here, the permissions are fetched
        // again only by a new ViewModel.
        viewModelScope.launch { loadPermissionsCoroutine(this@PermissionMenuViewModel) }
    }
}
