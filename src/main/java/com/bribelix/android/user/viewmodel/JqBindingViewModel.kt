/*
 * Holds the account-binding state and starts a bind on request. bindUnionId receives the whole
 * view model, so it can reach the public services and the internal bindingState. The state begins
 * at SortMode.newest, and the UI reads bindingStateFlow.
 */
package com.bribelix.android.user.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bribelix.android.core.config.AppConfig
import com.bribelix.android.user.api.UserApiService
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.baseurl.TokenStore
import app.user.UserPreferences
import app.login.bindUnionId
import app.login.SortMode
import app.login.SortState
import app.core.WeChatManager
import javax.inject.Inject

/**
 * 账号绑定ViewModel
 */
@HiltViewModel
class JqBindingViewModel @Inject constructor(
    val apiService: UserApiService,
    val tokenManager: TokenStore,
    val userManager: UserPreferences,
    val weChatManager: WeChatManager,
    val appConfig: AppConfig
) : ViewModel() {
    

    // 绑定状态
    internal val bindingState = MutableStateFlow<SortState>(SortMode.newest)
    val bindingStateFlow: StateFlow<SortState> = bindingState.asStateFlow()

    /**
     * 启动绑定流程
     */
    fun startBinding() {
        // Each call is its own coroutine in viewModelScope and is cancelled when the view model is
        // cleared.
        viewModelScope.launch { bindUnionId(this@JqBindingViewModel) }
    }

}
