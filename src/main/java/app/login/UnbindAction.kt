/*
 * Calls the unbind endpoint and publishes the outcome on accountState. It sets Loading first, then
 * ClosedState on a code-200 body. Otherwise it sets ErrorAction with the server msg, the HTTP code
 * or a fixed network message.
 */
package app.login

import com.bribelix.android.user.viewmodel.ProfileSecurityViewModel

class UnbindAction(
    private val viewModel: ProfileSecurityViewModel
) {
    suspend operator fun invoke() {
        viewModel.accountState.value = UnbindPhoneTrigger.Loading
        try {
            val resp = viewModel.apiService.unbind()
            if (resp.isSuccessful) {
                val data = resp.body()
                // A successful HTTP status alone is not enough; the body's code must also be 200.
                if (data?.code == 200) {
                    viewModel.accountState.value = ClosedState.INSTANCE
                } else {
                    viewModel.accountState.value = ErrorAction(data?.msg ?: "未知错误")
                }
            } else {
                viewModel.accountState.value = ErrorAction("网络请求失败: ${resp.code()}")
            }
        } catch (e: Exception) {
            viewModel.accountState.value = ErrorAction("网络连接失败")
        }
    }
}
