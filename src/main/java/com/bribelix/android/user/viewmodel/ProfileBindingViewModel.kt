package com.bribelix.android.user.viewmodel

import androidx.lifecycle.ViewModel
import com.bribelix.android.user.api.UserApiService
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.login.SubmitState
import app.login.SubmittingState
import javax.inject.Inject

/**
 * 个人中心页面ViewModel
 */
@HiltViewModel
class ProfileBindingViewModel @Inject constructor(
    private val apiService: UserApiService
) : ViewModel() {

    // 绑定业务状态
    private val bindingState = MutableStateFlow<SubmitState>(SubmittingState.INSTANCE)
    /**
     * Read-only view that starts at SubmittingState. Nothing in this class writes bindingState, so
     * it keeps that value.
     */
    val bindingStateFlow: StateFlow<SubmitState> = bindingState.asStateFlow()

}
