/*
 * Adds a suspend loader to the merchant withdrawal-record view model. It marks _uiState as
 * loading, asks the wallet repository for logs over the state's date range, and writes back either
 * the records with their total or an error message. Exceptions thrown outside the returned result
 * are caught and shown as a network error.
 */
package app.sell.state

import android.util.Log
import com.bribelix.android.sell.viewmodel.MerchantWithdrawalRecordViewModel

suspend fun MerchantWithdrawalRecordViewModel.loadMerchantWithdrawRecords() {
    val state = _uiState
    state.value = state.value.copy(isLoading = true, error = null)
    try {
        // Widens the date-only bounds so the query covers both whole days, from the first second
        // to the last.
        val startDate = "${state.value.startDate} 00:00:00"
        val endDate = "${state.value.endDate} 23:59:59"
        
        walletRepository.fetchWalletLogs(startDate, endDate, 1)
            .onSuccess { data ->
                state.value = state.value.copy(
                    isLoading = false,
                    records = data.list,
                    totalCount = data.total
                )
            }
            .onFailure { error ->
                Log.w("MerchantWithdrawVM", "加载提现记录失败: ${error.message}", error)
                state.value = state.value.copy(
                    isLoading = false,
                    error = error.message ?: "获取提现记录失败"
                )
            }
    } catch (e: Exception) {
        Log.e("MerchantWithdrawVM", "加载提现记录异常", e)
        state.value = state.value.copy(
            isLoading = false,
            error = "网络异常: ${e.message}"
        )
    }
}
