/*
 * Sets a loading status and requests a WeChat Pay merchant application from the repository. On
 * success it publishes SuccessMessage2 and calls loadPage. Otherwise it publishes ErrorResult8,
 * and for a thrown exception the message is prefixed.
 */
package app.sell.state

import com.bribelix.android.sell.viewmodel.MerchantApplicationViewModel

// ============ ViewModel协程函数 ============
suspend fun merchantApplyCoroutine(viewModel: MerchantApplicationViewModel) {
    viewModel._statusState.value = LoadingResult("正在申请微信支付...")

    try {
        val result = viewModel.repository.merchantWechatPay()
        result.fold(
            onSuccess = {
                viewModel._statusState.value = SuccessMessage2("申请成功")
                viewModel.loadPage()
            },
            onFailure = { error ->
                viewModel._statusState.value = ErrorResult8(error.message ?: "申请失败")
            }
        )
    } catch (e: Exception) {
        viewModel._statusState.value = ErrorResult8("网络请求失败: ${e.message}")
    }
}
