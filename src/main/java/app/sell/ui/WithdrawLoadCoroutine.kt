/*
 * Starts the withdraw page's two loads, the wallet detail for walletId and the bank card, as
 * separate coroutines in the view model's scope.
 */
package app.sell.ui

import androidx.lifecycle.viewModelScope
import app.sell.state.WalletDetailLoader
import app.sell.state.WithdrawBankCardLoader
import com.bribelix.android.sell.viewmodel.WithdrawViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class WithdrawLoadCoroutine(
    private val viewModel: WithdrawViewModel,
    private val walletId: String,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Returns right after launching; the two loads run independently, with no order between them.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // 启动协程：viewModel内置的viewModelScope（随ViewModel销毁自动取消，避免内存泄漏）
        viewModel.viewModelScope.launch { WalletDetailLoader(viewModel, walletId).load() } // 启动加载任务
        viewModel.viewModelScope.launch { WithdrawBankCardLoader(viewModel).load() } // 启动加载任务
    }
}
