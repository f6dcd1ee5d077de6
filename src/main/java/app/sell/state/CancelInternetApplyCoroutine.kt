/*
 * Sets a loading status and asks the repository to cancel the given application. On success it
 * publishes SuccessMessage2 and calls loadPage. A failed result or a thrown exception publishes
 * ErrorResult8.
 */
package app.sell.state

import com.bribelix.android.sell.viewmodel.MerchantApplicationViewModel

suspend fun cancelInternetApplyCoroutine(viewModel: MerchantApplicationViewModel, applicationId: String) {
    viewModel._statusState.value = LoadingResult("正在取消入网申请...")

    try {
        val result = viewModel.repository.merchantCancel(applicationId)
        result.fold(
            onSuccess = {
                viewModel._statusState.value = SuccessMessage2("取消入网成功")
                viewModel.loadPage()
            },
            onFailure = { error ->
                viewModel._statusState.value = ErrorResult8(error.message ?: "取消失败")
            }
        )
    } catch (e: Exception) {
        viewModel._statusState.value = ErrorResult8("网络请求失败: ${e.message}")
    }
}
