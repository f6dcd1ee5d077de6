/*
 * Holds four state flows for the profile's security section and runs logout, unbind, account
 * cancellation and the ethnic update through action objects built with this view model. The
 * services and MutableStateFlows are public, so those actions can reach them. updateEthnic is a
 * suspend function whose action runs in the caller's coroutine, while the other three launch in
 * viewModelScope.
 */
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
import app.login.LogoutAction
import app.login.CancelAccountAction
import app.login.UnbindAction
import app.login.SetEthnicAction
import app.login.PanelState
import app.login.ResultState
import app.login.ToggleMode
import app.login.VisibilityState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * 个人中心页面ViewModel
 */
@HiltViewModel
class ProfileSecurityViewModel @Inject constructor(
    val apiService: UserApiService,
    val userManager: UserPreferences,
    val tokenManager: TokenStore,
    val timPushManager: PushConfig
) : ViewModel() {

    // 民族设置状态
    val ethnicState = MutableStateFlow<ResultState>(EnabledState.first)
    /**
     * Each public flow is a read-only view of its MutableStateFlow; LogoutAction writes phoneState.
     */
    val ethnicStateFlow: StateFlow<ResultState> = ethnicState.asStateFlow()

    // 手机号状态
    val phoneState = MutableStateFlow<VisibilityState>(ShowState.first)
    val phoneStateFlow: StateFlow<VisibilityState> = phoneState.asStateFlow()

    // 密码状态
    val passwordState = MutableStateFlow<ToggleMode>(ToggleState.off)
    val passwordStateFlow: StateFlow<ToggleMode> = passwordState.asStateFlow()

    // 账号状态
    val accountState = MutableStateFlow<PanelState>(OpenState.first)
    val accountStateFlow: StateFlow<PanelState> = accountState.asStateFlow()

    /**
     * 退出登录：服务器接受后注销推送并清除令牌与用户数据（LogoutAction）
     */
    fun logout() {
        // The launch is cancelled when the view model is cleared, so leaving the screen can stop a
        // logout before it finishes.
        viewModelScope.launch { LogoutAction(this@ProfileSecurityViewModel)() }
    }

    /**
     * 解绑家清网账号（UnbindAction，结果写入 accountState）
     */
    fun unbindJq() {
        // A new action object is built on each call, so no state carries over between repeated
        // unbinds.
        viewModelScope.launch { UnbindAction(this@ProfileSecurityViewModel)() }
    }

    /**
     * 注销账号：服务器接受后注销推送并清除用户数据（CancelAccountAction，结果写入 passwordState）
     */
    fun cancelAccount() {
        viewModelScope.launch { CancelAccountAction(this@ProfileSecurityViewModel)() }
    }

    /**
     * 设置民族（SetEthnicAction，结果写入 ethnicState）
     */
    suspend fun updateEthnic(ethnic: String) = SetEthnicAction(this, ethnic)()
}
