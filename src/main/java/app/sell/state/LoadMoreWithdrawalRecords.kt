/*
 * Appends the next page of wallet log records to the withdrawal record UI state, raising
 * isLoadingMore for the duration and lowering it on success, on a failure result or on a thrown
 * exception. The date range comes from the current state, widened to full days.
 */
package app.sell.state

import android.util.Log
import com.bribelix.android.sell.viewmodel.MerchantWithdrawalRecordViewModel

suspend fun loadMoreWithdrawalRecords(viewModel: MerchantWithdrawalRecordViewModel) {
    viewModel._uiState.value = viewModel._uiState.value.copy(isLoadingMore = true)
    
    try {
        val currentState = viewModel._uiState.value
        // Assumes pages of ten: 20 held records requests page 3, while 15 requests page 2.
        val nextPage = currentState.records.size / 10 + 1
        
        val startDateTime = "${currentState.startDate} 00:00:00"
        val endDateTime = "${currentState.endDate} 23:59:59"
        
        viewModel.walletRepository.fetchWalletLogs(
            startDate = startDateTime,
            endDate = endDateTime,
            page = nextPage
        ).onSuccess { distributionData ->
            val mutableRecords = viewModel._uiState.value.records.toMutableList()
            mutableRecords.addAll(distributionData.list)
            
            viewModel._uiState.value = viewModel._uiState.value.copy(
                isLoadingMore = false,
                records = mutableRecords
            )
        }.onFailure { exception ->
            Log.w("MerchantWithdrawVM", "加载更多提现记录失败: ${exception.message}", exception)
            viewModel._uiState.value = viewModel._uiState.value.copy(
                isLoadingMore = false,
                error = exception.message ?: "加载更多失败"
            )
        }
    } catch (e: Exception) {
        Log.e("MerchantWithdrawVM", "加载更多提现记录异常", e)
        viewModel._uiState.value = viewModel._uiState.value.copy(
            isLoadingMore = false,
            error = "网络异常: ${e.message}"
        )
    }
}
