/*
 * Copies the chosen goods into the order-confirm UI state along with their summed quantity and
 * amount, then starts three separate coroutines in the view model's scope to load the default
 * address, logistics data and area tree. run() does not wait for any of them, and nothing orders
 * the three loads against each other.
 */
package app.ui.compose

import androidx.lifecycle.viewModelScope
import app.company.state.LoadDefaultAddress
import app.company.state.OrderConfirmLogisticsLoader
import app.company.state.loadOrderConfirmAreaTree
import com.bribelix.android.company.viewmodel.OrderConfirmViewModel
import com.bribelix.android.company.viewmodel.SelectedGoodsItem
import kotlinx.coroutines.launch

class OrderTotalsCoroutine(
    private val viewModel: OrderConfirmViewModel,
    private val selectedGoods: List<SelectedGoodsItem>
) {
    fun run() {
        // Totals are set synchronously before any loader starts. For example, productNum 2, price
        // 5.0 and quantity 3 adds 30.0 to totalAmount.
        viewModel.mutableUiState.value =
            viewModel.mutableUiState.value.copy(
                selectedGoods = selectedGoods,
                totalCount = selectedGoods.sumOf { it.quantity },
                totalAmount = selectedGoods.sumOf {
                    it.goods.productUnit.run {
                        productNum * (it.goods.price * it.quantity)
                    }
                }
            )
        // Each loader gets its own launch, so the three run concurrently rather than one after
        // another.
        viewModel.viewModelScope.launch {
            LoadDefaultAddress(viewModel)()
        }

        viewModel.viewModelScope.launch {
            OrderConfirmLogisticsLoader(viewModel).load()
        }

        viewModel.viewModelScope.launch {
            loadOrderConfirmAreaTree(viewModel)
        }

    }
}
