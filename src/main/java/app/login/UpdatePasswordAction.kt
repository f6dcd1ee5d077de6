/*
 * Sends a password update through the view model's API service and reports the outcome through
 * passwordState. The state is first reset to IdleState. It is then set to ErrorState.INSTANCE when
 * the body's code is 200. It is set to an ErrorMessage4 for a body with another code, a missing
 * body, a failed HTTP response or any thrown exception.
 */
package app.login

import android.util.Log
import com.bribelix.android.user.data.model.UpdatePasswordRequest
import com.bribelix.android.user.viewmodel.UpdatePasswordViewModel
import kotlinx.coroutines.CoroutineScope


class UpdatePasswordAction(
    private val viewModel: UpdatePasswordViewModel,
    private val newPassword: String
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.passwordState.value = IdleState.INSTANCE
        try {
            val request = UpdatePasswordRequest(newPassword)
            val response = viewModel.userApiService.updatePassword(request)
            if (response.isSuccessful) {
                val body = response.body()
                if (body != null && body.code == 200) {
                    viewModel.passwordState.value = ErrorState.INSTANCE
                } else {
                    // This logged fallback text differs from the fallback stored in the state on
                    // the next line.
                    val msg = body?.msg ?: "响应体为空"
                    Log.w("UpdatePasswordVM", "修改密码失败: $msg")
                    viewModel.passwordState.value = ErrorMessage4(body?.msg ?: "未知错误")

                }
            } else {
                Log.w("UpdatePasswordVM", "修改密码请求失败: HTTP ${response.code()}")
                viewModel.passwordState.value = ErrorMessage4("网络请求失败: ${response.code()}")

            }
        } catch (e: Exception) {
            Log.e("UpdatePasswordVM", "修改密码异常", e)
            viewModel.passwordState.value = ErrorMessage4("网络连接失败")

        }
    }

}
