/*
 * Sends the amount and account through the repository and reports progress in the view model's
 * status state: a loading message first, then success followed by a page reload, or an error.
 */
package app.sell.state

import com.bribelix.android.sell.viewmodel.MerchantApplicationViewModel

suspend fun MerchantApplicationSubmitter(viewModel: MerchantApplicationViewModel, amount: String, account: String) {
    viewModel._statusState.value = LoadingResult("\u6b63\u5728\u7533\u8bf7\u79c1\u6237\u63d0\u73b0...")
    try {
        val result = viewModel.repository.merchantEnterprisePay(amount, account)
        if (!result.isFailure) {
            viewModel._statusState.value = SuccessMessage2("\u7533\u8bf7\u6210\u529f")
            // The page is reloaded only after success, so a failed request leaves the displayed
            // data untouched.
            viewModel.loadPage()
        } else {
            // The repository reports failure as a failed Result instead of throwing. Its exception
            // message is shown, or a fixed fallback.
            viewModel._statusState.value = ErrorResult8(result.exceptionOrNull()?.message ?: "\u7533\u8bf7\u5931\u8d25")
        }
    } catch (e: Exception) {
        viewModel._statusState.value = ErrorResult8("\u7f51\u7edc\u8bf7\u6c42\u5931\u8d25: ${e.message}")
    }
}
