package app.sell.state

import com.bribelix.android.sell.viewmodel.MerchantApplicationViewModel

/**
 * 申请商户转账
 */
class MerchantTransferApplyAction(
    private val viewModel: MerchantApplicationViewModel
) {
    suspend fun run() {
        viewModel.statusState.value = LoadingResult("正在申请商户转账...")
        try {
            val result = viewModel.repository.applyMerchantB2bTransfer()
            if (result.isSuccess) {
                viewModel.statusState.value = SuccessMessage("申请成功")
                // The page reloads only after a successful transfer application, so it shows the
                // new state.
                viewModel.loadPage()
            } else {
                val error = result.exceptionOrNull()?.message ?: "申请失败"
                viewModel.statusState.value = ErrorResult(error)
            }
        } catch (e: Exception) {
            // Thrown exceptions end here; a failed Result shows its own message instead.
            viewModel.statusState.value = ErrorResult("网络请求失败: ${e.message}")
        }
    }
}
