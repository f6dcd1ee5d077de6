package com.bribelix.android.user.viewmodel

import androidx.lifecycle.ViewModel
import app.login.AccountModuleLoadState
import com.bribelix.android.user.api.UserApiService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * 更新密码 ViewModel
 */
@HiltViewModel
class UpdatePasswordViewModel @Inject constructor(
    private val userApiService: UserApiService
) : ViewModel() {

    /**
     * Starts as DismissedState. No method in this class writes to it, so this is the value
     * observers see.
     */
    private val _passwordState = MutableStateFlow<AccountModuleLoadState>(AccountModuleLoadState.DismissedState)
    val passwordState: StateFlow<AccountModuleLoadState> = _passwordState.asStateFlow()
}
