package app.sell.ui

import com.bribelix.android.sell.viewmodel.OrderListViewModel

class OrderListDateAction(
    val viewModel: OrderListViewModel,
    val date: String,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        // Only kind 0 loads with loadMore = false; every other value, including negatives, loads
        // with loadMore = true.
        when (kind) {
            0 -> {
                viewModel.loadOrders(date, loadMore = false)
            }
            else -> {
                viewModel.loadOrders(date, loadMore = true)
            }
        }
    }
}
