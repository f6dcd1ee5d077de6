/*
 * Runs a wallet distribution as a suspend function of a CoroutineScope and reports each step
 * through the view model's dialog state. It dismisses the dialog first, then shows a confirmation
 * or an error notice. After a successful distribution it reloads the distribution list with the
 * current search keyword.
 */
package app.sell.state

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import com.bribelix.android.sell.viewmodel.WalletDistributionViewModel

/**
 * 发放钱包任务
 */
class DistributeWalletTask(
    private val viewModel: WalletDistributionViewModel,
    private val walletId: String,
    private val amount: Long,
    private val sourceId: String,
    private val note: String
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is not used; invoking the task just runs execute.
     */
    override suspend fun invoke(scope: CoroutineScope) = execute()

    suspend fun execute() {
        viewModel.dialogState.value = DismissAction.INSTANCE
        try {
            val success = viewModel.repository.distributeWallet(walletId, amount, sourceId, note)
            if (success) {
                viewModel.dialogState.value = ConfirmAction.INSTANCE
                // 刷新列表
                val currentKw = viewModel.searchKeyword.value
                // An empty keyword is passed as null, so the reload gets no keyword.
                viewModel.loadDistribution(if (currentKw.isEmpty()) null else currentKw)
            } else {
                viewModel.dialogState.value = ErrorNotice("发放失败")
            }
        } catch (e: Exception) {
            Log.e("WalletDistributionVM", "Error distributing wallet: ${e.message}")
            viewModel.dialogState.value = ErrorNotice(e.message ?: "网络错误")
        }
    }
}
