/*
 * Holds commission order records in a single OrderRecordUiState flow, which is also exposed as
 * _recordState. It fetches them ten per page by calling loadCommissionOrdersTask in viewModelScope
 * with this view model.
 */
package com.bribelix.android.sell.viewmodel

import app.invoice.InvoiceTitleWrapper
import app.sell.state.loadCommissionOrdersTask
import app.sell.state.OrderRecordUiState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class OrderRecordViewModel @Inject constructor(
    val orderRepository: InvoiceTitleWrapper
) : ViewModel() {

    /**
     * Starts idle with an empty list, total 0, page 1 and hasMore true, so the first page can
     * still be requested.
     */
    val recordState = MutableStateFlow(OrderRecordUiState(isLoading = false, orderList = emptyList(), total = 0, currentPage = 1, hasMore = true, error = null))
    val recordFlow: StateFlow<OrderRecordUiState> = recordState.asStateFlow()
    /** 佣金订单列表状态，loadCommissionOrdersTask 写入。 */
    val _recordState: MutableStateFlow<OrderRecordUiState> get() = recordState

    /**
     * 加载纪录列表（每页 10 条）
     */
    fun loadRecords(
        shopId: String,
        startTime: String,
        endTime: String,
        page: Int = 1,
        isUserRefresh: Boolean = false
    ) {
        viewModelScope.launch {
            // append is page > 1: page 1 replaces the list, while page 3, say, is added onto it.
            loadCommissionOrdersTask(
            viewModel = this@OrderRecordViewModel,
            pageNo = page,
            pageSize = 10,
            startDate = startTime,
            endDate = endTime,
            shopId = shopId,
            append = page > 1
        )
        }
    }

}
