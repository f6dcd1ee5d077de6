/*
 * Loads one page of wallet log entries into transactionListState for the date range in
 * dateRangeState. It reads the fund id from accountState, so the wallet account must already be
 * loaded. Page 1 replaces the list and later pages append to it. currentPage, total and totalMoney
 * always come from the latest response.
 */
package app.sell.state

import android.util.Log
import com.bribelix.android.sell.viewmodel.WalletViewModel

class LoadWalletLog(
    private val viewModel: WalletViewModel,
    private val page: Int
) {
    suspend fun load() {
        val transactionState = viewModel.transactionListState
        try {
            transactionState.value = transactionState.value.copy(isLoading = true, error = null)
            val walletId = viewModel.accountState.value.data?.fund?.id ?: ""
            // A missing account or fund id becomes an empty string, so either case stops here with
            // no request made.
            if (walletId.isEmpty()) {
                transactionState.value = transactionState.value.copy(isLoading = false, error = "钱包ID为空")
                return
            }
            val currentRange = viewModel.dateRangeState.value
            // The fixed times widen the range to whole days, so both end dates are included.
            val startDate = "${currentRange.first} 00:00:00"
            val endDate = "${currentRange.second} 23:59:59"
            viewModel.walletRepository.getWalletLog(
                page = page,
                pageSize = 1,
                type = walletId,
                startDate = startDate,
                endDate = endDate
            ).onSuccess { logData ->
                // 第一页直接替换，之后的页与已有列表合并
                val allList = if (page == 1) {
                    logData.list
                } else {
                    // For example, with 1 entry already listed, page 2 returning 1 entry leaves 2
                    // entries. Loading page 1 again resets the list to just its own entries.
                    transactionState.value.walletLogList + logData.list
                }
                transactionState.value = transactionState.value.copy(
                    isLoading = false,
                    walletLogList = allList,
                    totalMoney = logData.totalMoney,
                    currentPage = page,
                    total = logData.total,
                    error = null
                )
            }.onFailure { exception ->
                Log.w("WalletViewModel", "加载钱包明细失败: ${exception.message}", exception)
                transactionState.value = transactionState.value.copy(
                    isLoading = false,
                    error = exception.message ?: "加载钱包明细失败"
                )
            }
        } catch (e: Exception) {
            Log.e("WalletViewModel", "加载钱包明细异常", e)
            // A thrown exception keeps the existing list and records the message with a network
            // prefix.
            transactionState.value = transactionState.value.copy(isLoading = false, error = "网络错误: ${e.message}")
        }
    }
}
