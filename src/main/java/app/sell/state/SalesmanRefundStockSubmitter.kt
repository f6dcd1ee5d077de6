/*
 * Submits a seller stock return built from the view model's queryCode and queryName and the given
 * items, and reports the result through two callbacks. submit() raises the view model's loading
 * flag, suspends on the repository call, and clears the flag after the success or failure branch
 * has run.
 */
package app.sell.state

import androidx.lifecycle.viewModelScope
import com.bribelix.android.sell.data.model.SellerReturnRequest
import com.bribelix.android.sell.data.model.ReturnStockItem
import com.bribelix.android.sell.viewmodel.SalesmanRefundStockViewModel
import kotlinx.coroutines.launch

internal class SalesmanRefundStockSubmitter(
    private val viewModel: SalesmanRefundStockViewModel,
    private val refundItems: List<ReturnStockItem>,
    private val onSuccess: () -> Unit,
    private val onError: (String) -> Unit,
) {
    internal suspend fun submit() {
        viewModel.loadingState.value = true
        val request = SellerReturnRequest(
            fromShopId = viewModel.queryCode,
            toShopId = viewModel.queryName,
            stockChangeItems = refundItems,
        )
        viewModel.sellRepository.submitSellerReturn(request)
            .onSuccess {
                onSuccess()
                // The reload runs as a separate coroutine in the view model's scope, so submit()
                // clears the loading flag without waiting for it.
                viewModel.viewModelScope.launch {
                    SalesmanRefundStockLoadCoroutine(viewModel)()
                }
            }
            .onFailure { onError(it.message ?: "提交失败") }

        viewModel.loadingState.value = false
    }
}
