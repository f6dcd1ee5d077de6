/*
 * Receives the last visible row index of the order list and asks for the next page of the selected
 * date once that index is within the last three items. It also requires canLoadMore, no load in
 * progress and no error message.
 */
package app.sell.ui

import androidx.compose.runtime.State
import com.bribelix.android.sell.viewmodel.OrderListViewModel
import kotlinx.coroutines.flow.FlowCollector

class OrderListPagingCollector(
    val viewModel: OrderListViewModel,
    val items: State<*>,
    val canLoadMore: State<*>,
    val isLoading: State<*>,
    val errorMessage: State<*>,
    val selectedDate: State<*>,
) : FlowCollector<Int?> {
    override suspend fun emit(value: Int?) {
        val lastVisible = value
        // A null index never loads. For example, with 20 items, index 17 or higher triggers.
        if ((
                lastVisible != null &&
                    lastVisible >= (items.value as List<*>).size - 3 &&
                    canLoadMore.value as Boolean &&
                    !(isLoading.value as Boolean) &&
                    errorMessage.value as String? == null
                )
        ) {
            viewModel.loadOrders(selectedDate.value as String, isLoadMore = true)
        }
    }
}
