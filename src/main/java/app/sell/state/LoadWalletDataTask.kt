/*
 * Loads wallet distribution data for an optional walletId into distributionState, moving from
 * Loading to Success or Error.
 */
package app.sell.state

import android.util.Log
import com.bribelix.android.sell.viewmodel.WalletDistributionViewModel
import com.bribelix.android.sell.viewmodel.WalletDistributionViewModel.WalletDistributionState

/**
 * 加载钱包数据任务
 */
class LoadWalletDataTask(
    private val viewModel: WalletDistributionViewModel,
    private val walletId: String?
) {
    suspend fun execute() {
        viewModel.distributionState.value = WalletDistributionState.Loading
        try {
            val data = viewModel.repository.fetchWalletDistribution(walletId)
            // A null result counts as a failure with a fixed message, not as an empty success.
            if (data != null) {
                viewModel.distributionState.value = WalletDistributionState.Success(data)
            } else {
                viewModel.distributionState.value = WalletDistributionState.Error("获取数据失败")
            }
        } catch (e: Exception) {
            // The exception is logged, and its message is shown, or a network error text if the
            // message is null.
            Log.e("WalletDistributionVM", "Error loading data: ${e.message}")
            viewModel.distributionState.value = WalletDistributionState.Error(e.message ?: "网络错误")
        }
    }
}
