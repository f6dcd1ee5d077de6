/*
 * Keeps the paged order list of one date in state flows and starts each load by invoking an
 * OrderRecordLoader in viewModelScope. The loader is handed the date, this view model and the
 * load-more flag. A fresh load resets every state before the launch, while a load-more call only
 * marks loadingMore and clears the error.
 */
package com.bribelix.android.sell.viewmodel

import app.sell.repository.SellRepository
import app.sell.state.ExpenseRow
import app.sell.state.OrderRecordLoader
import com.bribelix.android.sell.data.model.OrderListItem
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class OrderListViewModel @Inject constructor(
    val sellRepository: SellRepository
) : ViewModel() {

    /**
     * Typed Any; it starts at ExpenseRow.INSTANCE and every fresh load puts it back there.
     */
    val listState = MutableStateFlow<Any>(ExpenseRow.INSTANCE)
    val listFlow: StateFlow<Any> = listState.asStateFlow()

    val summaryState = MutableStateFlow<List<OrderListItem>>(emptyList())
    val summaryFlow: StateFlow<List<OrderListItem>> = summaryState.asStateFlow()

    val loadingState = MutableStateFlow(true)
    val loadingFlow: StateFlow<Boolean> = loadingState.asStateFlow()

    val loadingMoreState = MutableStateFlow(false)
    val loadingMoreFlow: StateFlow<Boolean> = loadingMoreState.asStateFlow()

    val errorState = MutableStateFlow<String?>(null)
    val errorFlow: StateFlow<String?> = errorState.asStateFlow()

    /**
     * A fresh load sets it back to 1; loadOrders never advances it.
     */
    var page = 1
    val pageSize = 10

    fun loadOrders(date: String, loadMore: Boolean) {
        if (!loadMore) {
            page = 1
            summaryState.value = emptyList()
            loadingState.value = true
            errorState.value = null
            listState.value = ExpenseRow.INSTANCE
        } else {
            // A load-more request is dropped while another one is running, or once loadingState is
            // false. So it goes ahead only while loadingState is still true.
            if (loadingMoreState.value || !loadingState.value) return
            loadingMoreState.value = true
            errorState.value = null
        }

        if (!loadingState.value) return

        viewModelScope.launch {
            OrderRecordLoader(
                date = date,
                viewModel = this@OrderListViewModel,
                loadMore = loadMore
            )()
        }
    }

}
