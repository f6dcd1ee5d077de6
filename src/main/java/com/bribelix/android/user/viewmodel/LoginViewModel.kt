/*
 * Drives the login screen with a captcha state and a login state and offers password login, WeChat
 * login and a choice of server region. Most of the work goes to helper actions (CaptchaLoader,
 * LoginAction, collectWeChatLogin, SessionCleanup). Each is built with this view model, so it can
 * reach the public services and flows. At construction the class records whether WeChat is
 * installed and launches the WeChat result collector and session cleanup. fetchUserInfo copies the
 * server profile into local preferences; applyBaseUrl saves a region and then reloads health
 * statuses.
 */
package com.bribelix.android.user.viewmodel

import android.util.Log
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bribelix.android.core.config.AppConfig
import com.bribelix.android.user.api.UserApiService
import com.tencent.mm.opensdk.modelmsg.SendAuth
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.baseurl.BaseUrlOption
import app.baseurl.BaseUrlRepository
import app.baseurl.LoadHealthStatusesJob
import app.baseurl.SaveSelectedOptionJob
import app.baseurl.TokenStore
import app.push.PushConfig
import app.repository.ConfigRepository
import app.user.UserInfo
import app.user.UserPreferences
import app.login.CaptchaLoader
import app.login.CaptchaState
import app.login.LoginAction
import app.login.collectWeChatLogin
import app.login.LoginState
import app.login.SessionCleanup
import app.core.WeChatManager
import javax.inject.Inject

/**
 * 登录ViewModel
 */
@HiltViewModel
class LoginViewModel @Inject constructor(
    val apiService: UserApiService,
    val tokenManager: TokenStore,
    val userManager: UserPreferences,
    val weChatManager: WeChatManager,
    configRepository: ConfigRepository,
    val appConfig: AppConfig,
    val timPushManager: PushConfig,  // 注入腾讯云推送模块
    val baseUrlManager: BaseUrlRepository  // 注入地区管理器
) : ViewModel() {
    

    // UI状态
    val uiState = MutableStateFlow(CaptchaState(false, null, null))
    /**
     * Assigned without asStateFlow, so this is the same object as uiState, typed only as
     * read-only.
     */
    val uiStateFlow: StateFlow<CaptchaState> = uiState

    // 登录状态
    val loginState = MutableStateFlow(LoginState(false, false, null, false))
    val loginStateFlow: StateFlow<LoginState> = loginState

    // 地区列表状态
    val regionList: List<BaseUrlOption> = baseUrlManager.options
    /**
     * regionList is read once at construction; baseUrlFlow is the repository's own flow passed
     * through, so it follows later changes.
     */
    val baseUrlFlow = baseUrlManager.uiStateFlow

    
    /**
     * The WeChat check runs only once here; loginWithWechat checks again when called, so this flag
     * can go stale.
     */
    init {
        // 初始化时检查微信安装状态
        loginState.value = loginState.value.copy(
            isWechatInstalled = weChatManager.isWeChatInstalled()
        )
        
        // The two init launches run in viewModelScope in no fixed order and are cancelled when the
        // view model is cleared.
        viewModelScope.launch { collectWeChatLogin(this@LoginViewModel) }

        viewModelScope.launch { with(SessionCleanup(this@LoginViewModel)) { invoke() } }
    }
    

    
    /**
     * 获取用户信息
     */
    suspend fun fetchUserInfo() {
        // Every failure is only logged, and the caller gets neither a value nor an exception. So
        // it cannot tell a saved profile from a failed fetch.
        try {
            val userInfoResponse = apiService.getUserInfo()
            if (userInfoResponse.isSuccessful) {
                val responseBody = userInfoResponse.body() ?: return
                // A non-200 envelope code counts as failure even on HTTP success, and its msg is
                // logged.
                if (responseBody.code == 200) {
                    val userData = responseBody.data
                    // Null data under code 200 is skipped without logging, and the stored user
                    // info stays as it was.
                    userData?.let {
                        // 将UserInfoData转换为UserInfo并保存
                        val userInfo = UserInfo(
                            teamName = it.teamName,
                            ethnic = it.ethnic,
                            role = it.role,
                            unionId = it.unionId,
                            nickName = it.nickName,
                            idCard = it.idCard,
                            userShopId = it.userShopId,
                            teamStockShopId = it.teamStockShopId,
                            mobile = it.mobile,
                            avatar = it.avatar,
                            paymentWay = it.paymentWay,
                            userId = it.userId,
                            hasBind = it.hasBind,
                            isTripLeader = it.isTripLeader,
                            teamId = it.teamId,
                            managerShopId = it.managerShopId,
                            isBanned = it.isBanned,
                            roleNames = it.roleNames,
                            managerOrgId = it.managerOrgId,
                            status = it.status
                        )
                        
                        // 保存用户信息到本地
                        userManager.saveUserInfo(userInfo)
                        
                        Log.d(TAG, "User info saved successfully")
                    }
                } else {
                    Log.w(TAG, "Failed to get user info: ${responseBody.msg}")
                }
            } else {
                Log.w(TAG, "User info request failed: ${userInfoResponse.message()}")
            }
        } catch (e: Exception) {
            Log.e(TAG, "Error getting user info", e)
        }
    }
    
    /**
     * 注册 IM 推送服务
     */
    fun registerPush() {
        try {
            // The outcome arrives through the two callbacks, which only log; the try catches only
            // what register itself throws.
            timPushManager.register(
                { id: String -> Log.d(TAG, "Push service registered: $id") },
                { code, msg -> Log.e(TAG, "Push service registration failed: $code $msg") }
            )
        } catch (e: Exception) {
            Log.e(TAG, "Exception during push service registration", e)
        }
    }
    
    /**
     * 重置 UI 状态，清除错误信息
     */
    fun resetUiState() {
        // copy replaces just error, so every other field of both states is kept.
        uiState.value = uiState.value.copy(error = null)
        loginState.value = loginState.value.copy(error = null)
    }
    
    /**
     * 检查登录状态
     */
    fun checkLoginStatus() {
        // Makes no check of its own; it only reloads the captcha.
        refreshCaptcha()
    }

    /**
     * 获取验证码
     */
    fun refreshCaptcha() {
        // Each call starts a separate load, so repeated calls can have several loads in flight.
        viewModelScope.launch { with(CaptchaLoader(this@LoginViewModel)) { invoke() } }
    }

    /**
     * 账号密码登录；uuid 为当前验证码的 uuid
     */
    fun login(phone: String, password: String, captcha: String, uuid: String = uiState.value.captchaData?.uuid ?: "") {
        // The uuid default is evaluated on each call: it is the current captcha's uuid, or an
        // empty string when no captcha has loaded. LoginAction takes uuid before captcha, the
        // reverse of this method's parameter order.
        viewModelScope.launch { with(LoginAction(this@LoginViewModel, phone, password, uuid, captcha)) { invoke() } }
    }

    /**
     * 微信登录：拉起微信授权，结果经 WXEntryActivity 回到 weChatManager.loginFlow
     */
    fun loginWithWechat() {
        // Neither guard sends a request; each only writes a message into loginState.error, which
        // resetUiState clears.
        if (weChatManager.isWeChatInstalled()) {
            if (weChatManager.api == null) {
                loginState.value = loginState.value.copy(error = "微信 SDK 未初始化，请检查 AppID 配置")
            } else {
                val req = SendAuth.Req()
                req.scope = "snsapi_userinfo"
                // The auth response returns this state value unchanged.
                req.state = "acme_android_login"
                req.nonAutomatic = true
                // sendReq's result is not checked, so a failed send leaves loginState unchanged.
                weChatManager.api?.sendReq(req)
            }
        } else {
            loginState.value = loginState.value.copy(error = "未安装微信")
        }
    }

    // ==================== 地区选择相关方法 ====================

    /**
     * 应用选中的地区
     */
    suspend fun applyBaseUrl(option: BaseUrlOption): Boolean {
        // Both jobs run on Dispatchers.IO. The return value is the save result, which also passes
        // through unchanged, so the reload cannot alter it. When the save returns false, health
        // statuses are not reloaded.
        return withContext(Dispatchers.IO) { SaveSelectedOptionJob(baseUrlManager, option)() }
    .also { success -> if (success) { withContext(Dispatchers.IO) { LoadHealthStatusesJob(baseUrlManager)() } } }
    }
    
    companion object {
        private const val TAG = "LoginViewModel"
    }
}
