/*
 * Sends a merchant notice with the given title and content. It sets _statusState to a loading
 * message, then to success followed by viewModel.loadPage(), or to error.
 */
package app.sell.state

import com.bribelix.android.sell.viewmodel.MerchantApplicationViewModel

class SendNotificationCoroutine(private val viewModel: MerchantApplicationViewModel, private val title: String, private val content: String) {
    suspend operator fun invoke() {
        viewModel._statusState.value = LoadingResult("正在发送通知...")
        try {
            val result = viewModel.repository.merchantNotice(title, content)
            result.fold(
                onSuccess = {
                    viewModel._statusState.value = SuccessMessage2("通知发送成功")
                    viewModel.loadPage()
                },
                onFailure = { e ->
                    viewModel._statusState.value = ErrorResult8(e.message ?: "发送通知失败")
                }
            )
        } catch (e: Exception) {
            // Thrown exceptions get a fixed prefix on their message, while failures returned in
            // the Result show their own message or a fallback.
            viewModel._statusState.value = ErrorResult8("网络请求失败: ${e.message}")
        }
    }
}
