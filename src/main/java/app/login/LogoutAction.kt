/*
 * Logs out through the API. Only on a successful response does it unregister push, clear stored
 * tokens and user data, then publish HideState on phoneState. Failures publish ErrorEffect with
 * the HTTP code or a fixed network message.
 */
package app.login

import app.push.PushConfig
import com.bribelix.android.user.viewmodel.ProfileSecurityViewModel

class LogoutAction(
    private val viewModel: ProfileSecurityViewModel
) {
    suspend operator fun invoke() {
        // Loading is set before the request, and every path below overwrites it.
        viewModel.phoneState.value = HideReasonBottomSheetState.Loading
        try {
            val resp = viewModel.apiService.logout()
            if (resp.isSuccessful) {
                PushConfig.unregister(viewModel.timPushManager)
                // Clear tokens and user data
                viewModel.tokenManager.clearTokens()
                viewModel.userManager.clearAll()
                viewModel.phoneState.value = HideState.INSTANCE
            } else {
                viewModel.phoneState.value = ErrorEffect("退出登录失败: ${resp.code()}")
            }
        } catch (e: Exception) {
            viewModel.phoneState.value = ErrorEffect("网络连接失败")
        }
    }
}
