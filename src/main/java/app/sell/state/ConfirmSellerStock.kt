package app.sell.state

import com.bribelix.android.company.api.StockConfirmRequest
import com.bribelix.android.sell.viewmodel.SalesmanConfirmStockViewModel
import kotlin.coroutines.cancellation.CancellationException

/**
 * 确认商家入库
 */
suspend fun SalesmanConfirmStockViewModel.confirmSellerStock(
    userId: String,
    quantity: Int,
    onSuccess: () -> Unit
) {
    try {
        val response = stockApi.confirmSellerList(userId, StockConfirmRequest(id = userId, status = quantity))
        // Needs both an HTTP success and body code 200; any other result, or an exception other
        // than cancellation, is silently dropped.
        if (response.isSuccessful && response.body()?.code == 200) {
            onSuccess()
            refresh(true) // 刷新列表
        }
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        // 忽略异常
    }
}
