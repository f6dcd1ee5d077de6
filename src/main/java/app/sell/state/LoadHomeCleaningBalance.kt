/*
 * Loads a wallet balance summary for the date range held in the view model's UI state and writes
 * the result back into that same state. It builds whole-day timestamps, requests page 1 of all
 * types from the repository, and parses the loosely typed total field with Gson. On success,
 * balanceList is replaced with a single logistic entry. A failed result or a thrown exception sets
 * error instead, and every path clears isLoading.
 */
package app.sell.state

import android.util.Log
import com.bribelix.android.sell.data.model.WalletBalanceTotal
import com.bribelix.android.sell.viewmodel.HomeCleaningWalletViewModel
import com.google.gson.Gson
import com.google.gson.JsonObject

class LoadHomeCleaningBalance(private val viewModel: HomeCleaningWalletViewModel) {
    suspend fun load() {
        val uiState = viewModel.uiState
        val currentState = uiState.value
        // The fixed times make the range cover the first and last day in full.
        val startTime = "${currentState.startTime} 00:00:00"
        val endTime = "${currentState.endTime} 23:59:59"

        try {
            viewModel.walletRepository.fetchWalletInfo(
                startTime = startTime,
                endTime = endTime,
                page = 1,
                type = "all"
            ).onSuccess { data ->
                val totalObj = data.total
                var walletTotal: WalletBalanceTotal? = null
                // total is parsed only when it is a JSON object. Any other shape, or a Gson
                // failure, leaves walletTotal null, so every amount becomes zero.
                if (totalObj is JsonObject) {
                    try {
                        walletTotal = Gson().fromJson(totalObj, WalletBalanceTotal::class.java)
                    } catch (e: Exception) {
                        // ignore
                    }
                }

                // Each amount falls back to 0.0 when the logistic section or the field is missing
                // or not numeric. For example, "12.50" gives 12.5 and "abc" gives 0.0.
                val total = walletTotal?.logistic?.total?.toDoubleOrNull() ?: 0.0
                val settled = walletTotal?.logistic?.settled?.toDoubleOrNull() ?: 0.0
                val unsettled = walletTotal?.logistic?.toBeSettled?.toDoubleOrNull() ?: 0.0

                val balanceList = listOf(
                    BalanceItem(
                        type = "logistic",
                        receivable = total,
                        settled = settled,
                        toBeSettled = unsettled
                    )
                )
                
                // The copy is taken from uiState.value again, not from currentState, so changes
                // made to the state during the request are kept.
                uiState.value = uiState.value.copy(
                    isLoading = false,
                    balanceList = balanceList
                )
            }.onFailure { exception ->
                Log.w("HomeCleaningWalletVM", "获取余额数据失败: ${exception.message}", exception)
                uiState.value = uiState.value.copy(
                    isLoading = false,
                    error = exception.message ?: "获取余额数据失败"
                )
            }
        } catch (e: Exception) {
            Log.e("HomeCleaningWalletVM", "加载余额数据异常", e)
            uiState.value = uiState.value.copy(
                isLoading = false,
                error = e.message ?: "网络错误"
            )
        }
    }
}
