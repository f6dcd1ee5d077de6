/*
 * Loads one page of withdrawal records into withdrawalListState for the date range in
 * dateRangeState. It sets the loading flag, widens the range to whole days, and requests the given
 * page. Page 1 replaces the stored list and higher pages are appended, so loading the same higher
 * page twice would list its records twice.
 */
package app.sell.state

import android.util.Log
import com.bribelix.android.sell.viewmodel.WalletViewModel

class LoadWithdrawRecords(
    private val viewModel: WalletViewModel,
    private val page: Int
) {
    suspend fun load() {
        val withdrawalState = viewModel.withdrawalListState
        try {
            withdrawalState.value = withdrawalState.value.copy(isLoading = true, error = null)

            val currentRange = viewModel.dateRangeState.value
            val startTime = "${currentRange.first} 00:00:00" // 添加00:00:00
            val endTime = "${currentRange.second} 23:59:59" // 添加23:59:59
            viewModel.walletRepository.getWithdrawRecord(startTime, endTime, page).onSuccess { data ->
                val allList = if (page == 1) {
                    data.list
                } else {
                    withdrawalState.value.withdrawRecordList + data.list
                }
                
                // currentPage is set to the page just loaded, and total is taken from the
                // response.
                withdrawalState.value = withdrawalState.value.copy(
                    isLoading = false,
                    withdrawRecordList = allList,
                    currentPage = page,
                    total = data.total,
                    error = null
                )
            }.onFailure { exception ->
                Log.w("WalletViewModel", "加载提现记录失败: ${exception.message}", exception)
                // On a failed result, the existing list, page and total are left unchanged and
                // only the error is set.
                withdrawalState.value = withdrawalState.value.copy(
                    isLoading = false,
                    error = exception.message ?: "加载提现记录失败"
                )
            }
        } catch (e: Exception) {
            Log.e("WalletViewModel", "加载提现记录异常", e)
            withdrawalState.value = withdrawalState.value.copy(
                isLoading = false,
                error = "网络错误: ${e.message}"
            )
        }
    }
}
