/*
 * Runs the first-page customer order query for the given filter values and writes the outcome into
 * the view model's state. It first clears the previous customers, hides results and resets error.
 * It then builds a parameter map, calls getCustomerOrders, maps each returned record into a
 * CustomerItem, and stores the total and paging flags. Every failure path clears isLoading and
 * sets error on the same state.
 */
package app.company.state

import com.bribelix.android.company.viewmodel.CustomerFilterViewModel
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.customerOrdersLoad(viewModel: CustomerFilterViewModel, filterState: CustomerFilterUiState) {
    val state = viewModel.state
    state.value = state.value.copy(
        isLoading = true,
        customers = emptyList(),
        showResult = false,
        error = null
    )
    try {
        // The product and buy-count filters are added only when their values are non-blank, so the
        // "all" product option results in a null goodsBn.
        val requestParams = mutableMapOf<String, String?>().apply {
            put("queryStartTime", filterState.startDate)
            put("queryEndTime", filterState.endDate)
            put("pageNum", "1")
            put("pageSize", "20")

            filterState.selectedProduct?.value?.takeIf { it.isNotBlank() }?.let {
                put("goodsBn", it)
            }
            filterState.selectedBuyCount?.value?.takeIf { it.isNotBlank() }?.let {
                put("buyNums", it)
            }
        }

        // The page number and size are always 1 and 20 here because they are put into the map just
        // above.
        val response = viewModel.customerFilterApi.getCustomerOrders(
            queryStartTime = requestParams["queryStartTime"]!!,
            queryEndTime = requestParams["queryEndTime"]!!,
            goodsBn = requestParams["goodsBn"],
            buyNums = requestParams["buyNums"],
            pageNum = requestParams["pageNum"]!!.toInt(),
            pageSize = requestParams["pageSize"]!!.toInt()
        )

        if (response.isSuccessful) {
            val body = response.body()
            // A successful HTTP response still counts as a failure unless the body code is 200. In
            // that case showResult stays true and the server's msg is shown, or a default text if
            // msg is absent.
            if (body != null && body.code == 200) {
                val detail = body.data.detail
                val buyerList = detail.list
                val customers = buyerList.map { record ->
                    CustomerItem(
                        record.user_id,
                        record.ship_name,
                        record.nickname,
                        record.order_created_time,
                        record.buy_num,
                        false,
                        false,
                        emptyList(),
                        ""
                    )
                }
                // hasMore compares loaded rows against the server total: 20 customers of a total
                // of 45 gives true, and 7 of 7 gives false.
                state.value = state.value.copy(
                    isLoading = false,
                    customers = customers,
                    totalCount = detail.total,
                    showResult = true,
                    hasMore = customers.size < detail.total,
                    currentPage = 1
                )
            } else {
                state.value = state.value.copy(
                    isLoading = false,
                    showResult = true,
                    error = body?.msg ?: "筛选失败"
                )
            }
        } else {
            // An HTTP-level failure leaves showResult false, unlike the body-code failure above.
            state.value = state.value.copy(
                isLoading = false,
                error = "网络请求失败"
            )
        }
    } catch (e: Exception) {
        state.value = state.value.copy(
            isLoading = false,
            error = "网络错误：${e.message}"
        )
    }
}
