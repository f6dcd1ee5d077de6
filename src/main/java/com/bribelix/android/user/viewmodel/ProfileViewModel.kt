/*
 * Holds the profile screen's state in StateFlows and fills them from two sources. Four actions are
 * started from init, each given this view model, and write userInfoState, promotionState and
 * loadState. fetchUserInfo runs the user-info request, checks both the HTTP status and the body
 * code, copies the data into a UserInfo, saves it through userManager and publishes it.
 * loadUserInfo, reloadProfile and switchRole all reuse fetchUserInfo, so _userInfoState can be
 * written by both the actions and these calls.
 */
package com.bribelix.android.user.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.SalesDataProvider
import app.login.ActionState
import app.login.LoadUserInfoAction
import app.login.ClearedState
import app.login.CountState
import app.login.ErrorResult
import app.login.LoadUserDetailAction
import app.login.LoadUserStatsAction
import app.login.NoneState
import app.login.FetchAvatarAction
import app.login.SaveState
import app.login.SavingState
import app.login.UserInfoSuccess
import app.login.saveProfileKey
import app.user.UserInfo
import app.user.UserPreferences
import app.user.*
import com.bribelix.android.core.config.AppConfig
import com.bribelix.android.user.api.UserApiService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.first

/**
 * 个人中心 ViewModel
 */
@HiltViewModel
class ProfileViewModel @Inject constructor(
    val userApiService: UserApiService,
    val userManager: UserPreferences,
    val appConfig: AppConfig,
    promotionManager: SalesDataProvider
) : ViewModel() {

    // 各区域状态 flow
    private val _userInfoState = MutableStateFlow<SaveState>(SavingState.INSTANCE)
    /**
     * Starts as Loading; LoadUserInfoAction (the init block) replaces it with the cached user info.
     */
    val userInfoState: MutableStateFlow<SaveState> = _userInfoState

    /** The forum counts (api/content/user/stats), written by LoadUserStatsAction. */
    val promotionState = MutableStateFlow<CountState>(ClearedState.INSTANCE)

    /**
     * Holds an error message, or null when there is none. A successful fetchUserInfo sets it back
     * to null, and errorState gives a read-only view of it.
     */
    internal val _errorState = MutableStateFlow<String?>(null)
    val errorState: StateFlow<String?> = _errorState.asStateFlow()

    /** The superior detail (api/user/{id}), written by LoadUserDetailAction. */
    val loadState = MutableStateFlow<ActionState>(NoneState.INSTANCE)
    /**
     * A read-only view of loadState, so collectors cannot write to it.
     */
    val loading: StateFlow<ActionState> = loadState.asStateFlow()

    /**
     * The four launches run concurrently in viewModelScope with no order among them. Any of them
     * may write its flow first.
     */
    init {
        // 即时展示缓存的用户信息, then the request; a failure to read them shows 加载用户信息失败
        viewModelScope.launch { LoadUserInfoAction(this@ProfileViewModel)() }

        // 请求 avatar 信息
        viewModelScope.launch { FetchAvatarAction(this@ProfileViewModel)() }

        // The forum counts and the superior shown on the page
        viewModelScope.launch { LoadUserStatsAction(this@ProfileViewModel)() }
        viewModelScope.launch { LoadUserDetailAction(this@ProfileViewModel)() }
    }

    /**
     * 加载用户信息
     */
    fun loadUserInfo(checkRole: String? = null) {
        // A null checkRole is passed through to getUserInfo unchanged.
        viewModelScope.launch { fetchUserInfo(checkRole) }
    }

    /**
     * 请求用户信息接口并缓存结果
     */
    private suspend fun fetchUserInfo(checkRole: String?) {
        // Anything thrown by the request, by building UserInfo or by saveUserInfo ends in the
        // catch below.
        try {
            val response = userApiService.getUserInfo(checkRole)
            // A non-2xx reply stops here with its status, for example 500 gives "网络请求失败: 500".
            if (!response.isSuccessful) {
                _userInfoState.value = ErrorResult("网络请求失败: ${response.code()}")
                return
            }
            val apiResp = response.body()
            // The HTTP call can succeed while the body reports failure. A null body or a code
            // other than 200 shows the server msg, or 未知错误 when there is none.
            if (apiResp == null || apiResp.code != 200) {
                _userInfoState.value = ErrorResult("获取用户信息失败: ${apiResp?.msg ?: "未知错误"}")
                return
            }
            // When data is null the method returns without writing any state, so the flow keeps
            // its previous value, for example still SavingState on the first load.
            val data = apiResp.data ?: return

            val userInfo = UserInfo(
                teamName = data.teamName,
                ethnic = data.ethnic,
                role = data.role,
                unionId = data.unionId,
                nickName = data.nickName,
                idCard = data.idCard,
                userShopId = data.userShopId,
                teamStockShopId = data.teamStockShopId,
                mobile = data.mobile,
                avatar = data.avatar,
                paymentWay = data.paymentWay,
                userId = data.userId,
                hasBind = data.hasBind,
                isTripLeader = data.isTripLeader,
                teamId = data.teamId,
                managerShopId = data.managerShopId,
                isBanned = data.isBanned,
                roleNames = data.roleNames,
                managerOrgId = data.managerOrgId,
                status = data.status
            )
            // The user info is saved before it is published. If saving throws, the state becomes
            // ErrorResult instead of UserInfoSuccess.
            userManager.saveUserInfo(userInfo)
            _userInfoState.value = UserInfoSuccess(userInfo)
            // 用户信息加载完成后清除错误状态
            viewModelScope.launch { _errorState.value = null }
        } catch (e: Exception) {
            // Every exception gets the same generic message, and the exception itself is not kept.
            _userInfoState.value = ErrorResult("网络连接失败")
        }
    }

    /**
     * 刷新个人中心数据
     */
    fun reloadProfile() {
        // This runs the same request as loadUserInfo, checked against the selected role ("" = none).
        viewModelScope.launch { fetchUserInfo(userManager.userFlow.first().ifEmpty { null }) }
    }

    /**
     * 切换角色：保存选中的角色（selected_role），再按该角色刷新个人中心
     */
    fun switchRole(roleKey: String) {
        // Both steps run in one coroutine, so the request starts only after saveProfileKey
        // returns.
        viewModelScope.launch {
            saveProfileKey(this@ProfileViewModel, roleKey)
            // The new role is passed directly rather than read back from storage.
            fetchUserInfo(roleKey)
        }
    }
}
