/*
 * Applies for a merchant transfer through the repository's B2B call. It follows the same sequence
 * in the status state: loading, then success with a page reload, or an error.
 */
package app.sell.state

import com.bribelix.android.sell.viewmodel.MerchantApplicationViewModel

/**
 * 申请商户转账
 */
class MerchantTransferApplyAction(
    private val viewModel: MerchantApplicationViewModel
) {
    suspend fun run() {
        viewModel._statusState.value = LoadingResult("正在申请商户转账...")
        try {
            val result = viewModel.repository.merchantTransferB2b()
            if (result.isSuccess) {
                viewModel._statusState.value = SuccessMessage2("申请成功")
                viewModel.loadPage()
            } else {
                // Uses a generic failure text when the result carries no exception message.
                val error = result.exceptionOrNull()?.message ?: "申请失败"
                viewModel._statusState.value = ErrorResult8(error)
            }
        } catch (e: Exception) {
            viewModel._statusState.value = ErrorResult8("网络请求失败: ${e.message}")
        }
    }
}
