/*
 * Fetches a captcha image through the view model's API service and publishes the result into the
 * view model's uiState. The invoke operator is an extension on CoroutineScope, so it must be
 * called with a scope as its receiver. It marks loading first, then ends in one of five ways:
 * captcha data stored, or an error for an empty body, a non-2xx reply, an HttpException, an I/O
 * failure or any other Exception.
 */
package app.login

import com.bribelix.android.user.viewmodel.LoginViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * 验证码加载。
 */
internal class CaptchaLoader(private val viewModel: LoginViewModel) {
    suspend operator fun CoroutineScope.invoke() {
        try {
            // Clearing the earlier error here means a retry stops showing the old message while
            // the new request runs.
            viewModel.uiState.value = viewModel.uiState.value.copy(isLoading = true, error = null)
            
            val response = viewModel.apiService.getCaptchaImage()
            if (response.isSuccessful) {
                val captchaResponse = response.body()
                if (captchaResponse != null) {
                    // A fresh CaptchaState is built rather than copied, so any field not passed
                    // here takes its constructor default instead of keeping its earlier value.
                    viewModel.uiState.value = CaptchaState(
                        captchaData = captchaResponse.data,
                        isLoading = false,
                        error = null
                    )
                } else {
                    viewModel.uiState.value = viewModel.uiState.value.copy(
                        isLoading = false,
                        error = "验证码获取失败"
                    )
                }
            } else {
                viewModel.uiState.value = viewModel.uiState.value.copy(
                    isLoading = false,
                    error = "验证码获取失败: ${response.message()}"
                )
            }
        } catch (e: retrofit2.HttpException) {
            viewModel.uiState.value = viewModel.uiState.value.copy(
                isLoading = false,
                error = "网络错误: ${e.message()}"
            )
        } catch (e: java.io.IOException) {
            viewModel.uiState.value = viewModel.uiState.value.copy(
                isLoading = false,
                error = "网络连接失败"
            )
        } catch (e: Exception) {
            viewModel.uiState.value = viewModel.uiState.value.copy(
                isLoading = false,
                error = "未知错误: ${e.message}"
            )
        }
    }
}
