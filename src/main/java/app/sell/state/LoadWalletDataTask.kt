package app.sell.state

import android.util.Log
import com.bribelix.android.sell.viewmodel.WalletDistributionViewModel

/**
 * 加载钱包数据任务
 */
class LoadWalletDataTask(
    private val viewModel: WalletDistributionViewModel,
    private val walletId: String
) {
    suspend fun execute() {
        viewModel.distributionState.value = WalletDistributionUiState.Loading
        try {
            val data = viewModel.repository.fetchWalletDistribution(walletId)
            // A null result counts as a failure, not an empty success.
            if (data != null) {
                viewModel.distributionState.value = WalletDistributionUiState.Success(data)
            } else {
                viewModel.distributionState.value = WalletDistributionUiState.Error("获取数据失败")
            }
        } catch (e: Exception) {
            // Only the message is logged; the stack trace is not passed.
            Log.e("WalletDistributionVM", "Error loading data: ${e.message}")
            viewModel.distributionState.value = WalletDistributionUiState.Error(e.message ?: "网络错误")
        }
    }
}
