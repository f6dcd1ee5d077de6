/*
 * Sends the chosen stock quantities as one transfer request, reports the result through the
 * caller's callbacks, and refreshes the stock list after a success.
 */
package app.company.state

import androidx.lifecycle.viewModelScope
import com.bribelix.android.company.api.StockChangeItemRequest
import com.bribelix.android.company.api.StockChangeTransferRequest
import com.bribelix.android.company.viewmodel.TripRefundStockViewModel
import kotlinx.coroutines.launch

/**
 * 处理调货提交的内部实现
 */
class StockChangeSubmitter(
    private val model: TripRefundStockViewModel,
    private val items: List<TripRefundStockItem>,
    private val onSuccess: () -> Unit,
    private val onError: (String) -> Unit
) {

    suspend fun submit() {
        try {
            // searchKeyword and pageIndex are read as TripRefundStockLoader.load stored them,
            // holding the team user's shop ids.
            val request = StockChangeTransferRequest(model.searchKeyword, model.pageIndex, items.map { StockChangeItemRequest(it.item.productId, it.nums, it.item.product.name) }, 12)
            val response = model.stockApi.stockChange(request)
            if (response.isSuccessful && response.body()?.code == 200) {
                onSuccess()
                // The reload is launched in viewModelScope rather than awaited, so submit returns
                // after onSuccess without waiting for the refreshed list.
                model.viewModelScope.launch {
                    TripRefundStockLoader(model).load()
                }
            } else {
                onError(response.body()?.msg ?: "提交失败")
            }
        } catch (e: Exception) {
            onError("提交失败: ${e.message}")
        }
    }
}
