/*
 * Submits a merchant withdrawal and reports the outcome through both the withdraw state and the
 * caller's callbacks.
 */
package app.sell.state

import com.bribelix.android.sell.viewmodel.MerchantAccountViewModel

/**
 * 提现
 */
suspend fun withdrawTask(
    viewModel: MerchantAccountViewModel,
    amount: Double,
    withdrawType: Int,
    accountNo: String,
    onSuccess: () -> Unit,
    onFailure: (String) -> Unit
) {
    viewModel._withdrawState.value = BranchState2.Loading
        // Converts yuan to whole fen with rounding, so 10.5 becomes 1050.
        val amountFen = Math.round(amount * 100) // 转换为分
        val result = viewModel.repository.withdrawMerchant(withdrawType, accountNo, amountFen)
        // Errors arrive only as a failed Result, whose message, or a fallback, goes to both the
        // state and onFailure.
        result
            .onSuccess {
                viewModel._withdrawState.value = BranchState2.Success
                onSuccess()
            }
            .onFailure { error ->
                val errorMsg = error.message ?: "提现失败"
                viewModel._withdrawState.value = BranchState2.Error(errorMsg)
                onFailure(errorMsg)
            }
}
