package app.login

import app.push.PushConfig
import com.bribelix.android.user.viewmodel.ProfileSecurityViewModel

class CancelAccountAction(
    private val viewModel: ProfileSecurityViewModel
) {
    suspend operator fun invoke() {
        viewModel.logoutState.value = LogoutState.ToolbarState
        try {
            val resp = viewModel.apiService.cancelAccount()
            if (resp.isSuccessful) {
                // Push unregistering and local data clearing run only after the server accepts
                // cancellation; on failure the local session is kept.
                PushConfig.unregister(viewModel.timPushManager)
                viewModel.userManager.clearAll()
                viewModel.logoutState.value = LogoutState.PhoneFieldState
            } else {
                // Only the HTTP status is checked; the body code is not read here.
                viewModel.logoutState.value = LogoutState.ErrorState("注销失败: ${resp.code()}")
            }
        } catch (e: Exception) {
            viewModel.logoutState.value = LogoutState.ErrorState("网络连接失败")
        }
    }
}
