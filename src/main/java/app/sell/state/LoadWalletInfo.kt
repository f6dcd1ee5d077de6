/*
 * Loads the wallet account into the view model's accountState, first marking it loading and
 * clearing any old error. On success, it stores the account and then starts loading page 1 of the
 * wallet log. A failed result or a thrown exception clears isLoading and records an error message.
 */
package app.sell.state

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.bribelix.android.sell.viewmodel.WalletViewModel
import kotlinx.coroutines.launch

class LoadWalletInfo(private val viewModel: WalletViewModel) {
    suspend fun load() {
        val accountState = viewModel.accountState
        try {
            accountState.value = accountState.value.copy(isLoading = true, error = null)

            viewModel.walletRepository.getWalletAccount().onSuccess { account ->
                accountState.value = accountState.value.copy(
                    isLoading = false,
                    data = account,
                    error = null
                )
                // 加载钱包信息后，立即加载第一页的明细
                viewModel.viewModelScope.launch {
                    // This runs only after data has been stored, because the log loader reads the
                    // fund id from accountState. It is launched rather than awaited, so load
                    // returns before the log arrives.
                    LoadWalletLog(viewModel, 1).load()
                }
            }.onFailure { exception ->
                Log.w("WalletViewModel", "加载钱包信息失败: ${exception.message}", exception)
                accountState.value = accountState.value.copy(
                    isLoading = false,
                    error = exception.message ?: "加载钱包信息失败"
                )
            }
        } catch (e: Exception) {
            Log.e("WalletViewModel", "加载钱包信息异常", e)
            accountState.value = accountState.value.copy(
                isLoading = false,
                error = "网络错误: ${e.message}"
            )
        }
    }
}
