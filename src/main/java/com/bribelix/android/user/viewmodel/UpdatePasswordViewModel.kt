/*
 * Exposes the result of a password change as a UiState. changePassword launches
 * UpdatePasswordAction with this view model and the new password, and the action writes the
 * outcome to passwordState.
 */
package com.bribelix.android.user.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.login.DismissedState
import app.login.UiState
import app.login.UpdatePasswordAction
import kotlinx.coroutines.launch
import com.bribelix.android.user.api.UserApiService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * 更新密码 ViewModel
 */
@HiltViewModel
class UpdatePasswordViewModel @Inject constructor(
    val userApiService: UserApiService
) : ViewModel() {

    /**
     * Starts as DismissedState; UpdatePasswordAction writes the outcome of changePassword.
     */
    private val _passwordState = MutableStateFlow<UiState>(DismissedState.INSTANCE)
    val passwordState: MutableStateFlow<UiState> = _passwordState

    fun changePassword(newPassword: String) {
        // The `this` passed here is the launched CoroutineScope. Each call starts its own
        // coroutine, so calls that overlap are not serialised.
        viewModelScope.launch { UpdatePasswordAction(this@UpdatePasswordViewModel, newPassword)(this) }
    }
}
