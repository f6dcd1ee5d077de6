/*
 * Logs in with a WeChat authorization code instead of credentials, sending it with the app version
 * code and device id to the API service's wxLogin call. Progress and outcome go into the view
 * model's loginState, the same field LoginAction writes, so whichever call finishes last decides
 * what it holds. A body code of 200 leads to saved tokens, user info and push registration, then
 * success.
 */
package app.login

import android.util.Log
import com.bribelix.android.user.viewmodel.LoginViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * 微信登录。
 */
internal class WeChatLoginAction(
    private val viewModel: LoginViewModel,
    private val wxCode: String,
) {
    /**
     * Same flow as LoginAction but with the WeChat code. Each failure path sets an error, which the
     * login page shows.
     */
    suspend operator fun CoroutineScope.invoke() {
        try {
            viewModel.loginState.value = viewModel.loginState.value.copy(isLoading = true, error = null)
            
            // The device id is fetched before the request because wxLogin takes it as an argument;
            // if getDeviceId throws, the catch blocks below set the error.
            val deviceId = viewModel.timPushManager.getDeviceId()
            val response = viewModel.apiService.wxLogin(wxCode, viewModel.appConfig.versionCode, deviceId)
            
            if (response.isSuccessful) {
                val ld = response.body()
                if (ld != null) {
                    // Success needs both HTTP 2xx and a body code of 200; for example, HTTP 200
                    // with body code 500 shows the server's msg.
                    if (ld.code == 200) {
                        val loginData = ld.data
                        // Without login data the follow-up steps are skipped, but the login still counts as successful
                        if (loginData != null) {
                            // Tokens are stored before user info and push registration are
                            // requested, and before success is set.
                            viewModel.tokenManager.saveTokens(loginData.token, loginData.refreshToken, true)
                            
                            Log.d("LoginViewModel", "Tokens saved successfully")
                            
                            viewModel.fetchUserInfo()
                            viewModel.registerPush()
                        }
                        
                        viewModel.loginState.value = viewModel.loginState.value.copy(
                            isLoading = false,
                            success = true,
                            error = null
                        )
                    } else {
                        viewModel.loginState.value = viewModel.loginState.value.copy(
                            isLoading = false,
                            error = ld.msg
                        )
                    }
                } else {
                    viewModel.loginState.value = viewModel.loginState.value.copy(
                        isLoading = false,
                        error = "微信登录响应解析失败"
                    )
                }
            } else {
                viewModel.loginState.value = viewModel.loginState.value.copy(
                    isLoading = false,
                    error = "微信登录请求失败: ${response.message()}"
                )
            }
        } catch (e: retrofit2.HttpException) {
            viewModel.loginState.value = viewModel.loginState.value.copy(
                isLoading = false,
                error = "网络错误: ${e.message()}"
            )
        } catch (e: java.io.IOException) {
            viewModel.loginState.value = viewModel.loginState.value.copy(
                isLoading = false,
                error = "网络连接失败"
            )
        } catch (e: Exception) {
            // This catch-all handles anything the two narrower catches miss, such as a
            // NullPointerException, and puts the exception's message into the error.
            viewModel.loginState.value = viewModel.loginState.value.copy(
                isLoading = false,
                error = "微信登录异常: ${e.message}"
            )
        }
    }
}
