package com.bribelix.android.user.viewmodel

import androidx.lifecycle.ViewModel
import com.bribelix.android.user.api.UserApiService
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.baseurl.TokenStore
import app.push.PushConfig
import app.user.UserPreferences
import app.login.EnabledState
import app.login.OpenState
import app.login.ShowState
import app.login.ToggleState
import javax.inject.Inject

/**
 * 个人中心页面ViewModel
 */
@HiltViewModel
class ProfileSecurityViewModel @Inject constructor(
    private val apiService: UserApiService,
    private val userManager: UserPreferences,
    private val tokenManager: TokenStore,
    private val timPushManager: PushConfig
) : ViewModel() {

    // 微信绑定状态
    private val wechatState = MutableStateFlow(EnabledState)
    /**
     * Each public flow is a read-only view of its private MutableStateFlow. Only this ViewModel
     * can change them.
     */
    val wechatStateFlow: StateFlow<EnabledState> = wechatState.asStateFlow()

    // 手机号状态
    private val phoneState = MutableStateFlow(ShowState)
    val phoneStateFlow: StateFlow<ShowState> = phoneState.asStateFlow()

    // 密码状态
    private val passwordState = MutableStateFlow(ToggleState)
    val passwordStateFlow: StateFlow<ToggleState> = passwordState.asStateFlow()

    // 账号状态
    private val accountState = MutableStateFlow(OpenState)
    /**
     * No method here writes these four flows, so each keeps its initial state object for the
     * ViewModel's lifetime.
     */
    val accountStateFlow: StateFlow<OpenState> = accountState.asStateFlow()

}
