/*
 * Fetches one wallet's detail by id and merges the result into the view model's withdraw state
 * with copy, so fields it does not set keep their values. isLoadingWallet is raised first and
 * cleared on each of the three exits, together with either walletDetail or an errorMessage.
 */
package app.sell.state

import com.bribelix.android.sell.viewmodel.WithdrawViewModel

/** 加载钱包详情的 suspend 主体。 */
internal class WalletDetailLoader(
    private val viewModel: WithdrawViewModel,
    private val walletId: String,
) {
    internal suspend fun load() {
        viewModel.withdrawState.value = viewModel.withdrawState.value.copy(isLoadingWallet = true)
        try {
            val response = viewModel.walletApiService.getWalletDetail(walletId)
            if (response.isSuccessful) {
                val body = response.body()
                // Only a successful response whose body code is 200 counts; walletDetail can still
                // end up null when data or detail is missing.
                if (body?.code == 200) {
                    val walletDetail = body.data?.detail
                    viewModel.withdrawState.value =
                        viewModel.withdrawState.value.copy(
                            isLoadingWallet = false,
                            walletDetail = walletDetail,
                        )
                    // Returning here skips the error update below.
                    return
                }
            }
            // Reached for an unsuccessful response or a body code other than 200; the body's msg
            // is used when present, else a fixed fallback.
            viewModel.withdrawState.value =
                viewModel.withdrawState.value.copy(
                    isLoadingWallet = false,
                    errorMessage = response.body()?.msg ?: "获取钱包详情失败",
                )
        } catch (e: Exception) {
            // Any Exception from the call lands here and its message, or a fixed fallback, becomes
            // errorMessage.
            viewModel.withdrawState.value =
                viewModel.withdrawState.value
                    .copy(
                        isLoadingWallet = false,
                        errorMessage = e.message ?: "网络错误",
                    )
        }
    }
}
