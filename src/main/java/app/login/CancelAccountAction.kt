/*
 * Cancels the account through the API and reports on passwordState. Only a successful response
 * unregisters push and clears user data before publishing EmptyState. A failed response publishes
 * its HTTP code, and any thrown exception publishes a fixed message.
 */
package app.login

import app.push.PushConfig
import com.bribelix.android.user.viewmodel.ProfileSecurityViewModel

class CancelAccountAction(
    private val viewModel: ProfileSecurityViewModel
) {
    suspend operator fun invoke() {
        viewModel.passwordState.value = ToggleState.on
        try {
            val resp = viewModel.apiService.cancelAccount()
            if (resp.isSuccessful) {
                PushConfig.unregister(viewModel.timPushManager)
                viewModel.userManager.clearAll()
                viewModel.passwordState.value = EmptyState.INSTANCE
            } else {
                viewModel.passwordState.value = ErrorMessage("注销失败: ${resp.code()}")
            }
        } catch (e: Exception) {
            viewModel.passwordState.value = ErrorMessage("网络连接失败")
        }
    }
}
