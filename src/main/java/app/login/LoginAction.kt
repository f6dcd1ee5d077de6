/*
 * Logs in with username, password and captcha through the view model's API service and records
 * progress and outcome in loginState. The request goes out with the app version code and the push
 * manager's device id. On body code 200 it saves the tokens, asks the view model to fetch user
 * info and register push, then sets success. A non-200 body code shows the server's own msg as the
 * error.
 */
package app.login

import android.util.Log
import com.bribelix.android.user.data.model.LoginRequest
import com.bribelix.android.user.viewmodel.LoginViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * 普通登录。
 */
internal class LoginAction(
    private val viewModel: LoginViewModel,
    private val username: String,
    private val password: String,
    private val captchaId: String,
    private val captchaCode: String,
) {
    /**
     * Every failure path sets an error and clears isLoading; the login screen shows that error
     * under the form.
     */
    suspend operator fun CoroutineScope.invoke() {
        try {
            viewModel.loginState.value = viewModel.loginState.value.copy(isLoading = true, error = null)
            
            // The arguments are positional and put the code before the id, so this order must
            // match LoginRequest's parameters.
            val loginRequest = LoginRequest(username, password, captchaCode, captchaId)
            val deviceId = viewModel.timPushManager.getDeviceId()
            val response = viewModel.apiService.login(loginRequest, viewModel.appConfig.versionCode, deviceId)
            
            // isSuccessful covers HTTP 2xx only; for example, a 500 reply takes the else branch
            // and shows the status message.
            if (response.isSuccessful) {
                val ld = response.body()
                if (ld != null) {
                    // The body carries its own code apart from the HTTP status, so an HTTP 200
                    // whose body code is 401 still fails and shows ld.msg.
                    if (ld.code == 200) {
                        val loginData = ld.data
                        // Without login data the follow-up steps are skipped, but the login still counts as successful
                        if (loginData != null) {
                            // Tokens are stored before fetchUserInfo and registerPush are called,
                            // and before success is published.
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
                        error = "登录响应解析失败"
                    )
                }
            } else {
                viewModel.loginState.value = viewModel.loginState.value.copy(
                    isLoading = false,
                    error = "登录请求失败: ${response.message()}"
                )
            }
        } catch (e: retrofit2.HttpException) {
            viewModel.loginState.value = viewModel.loginState.value.copy(
                isLoading = false,
                error = "网络错误: ${e.message()}"
            )
        } catch (e: java.io.IOException) {
            // This catch sits before the catch-all Exception, so connection failures get their own
            // fixed message instead of the generic one.
            viewModel.loginState.value = viewModel.loginState.value.copy(
                isLoading = false,
                error = "网络连接失败"
            )
        } catch (e: Exception) {
            viewModel.loginState.value = viewModel.loginState.value.copy(
                isLoading = false,
                error = "登录异常: ${e.message}"
            )
        }
    }
}
