/*
 * Applies for same-day settlement through the repository and writes a loading message, then
 * success or an error, into the view model's status state.
 */
package app.sell.state

import com.bribelix.android.sell.viewmodel.MerchantApplicationViewModel

/**
 * 提交当日结算申请
 */
class MerchantApplicationSubmitAction(
    private val viewModel: MerchantApplicationViewModel
) {
    suspend fun run() {
        viewModel._statusState.value = LoadingResult("正在申请当日结算...")
        try {
            val result = viewModel.repository.merchantS0()
            if (result.isSuccess) {
                viewModel._statusState.value = SuccessMessage2("申请成功")
                // The page is reloaded only after a successful application.
                viewModel.loadPage()
            } else {
                // A failure without an exception message falls back to a generic text.
                val error = result.exceptionOrNull()?.message ?: "申请失败"
                viewModel._statusState.value = ErrorResult8(error)
            }
        } catch (e: Exception) {
            viewModel._statusState.value = ErrorResult8("网络请求失败: ${e.message}")
        }
    }
}
