/*
 * Pages through trip stock change records, either restarting at page 1 or appending the next page
 * to the list already shown. currentPage holds the next page to request: it is reset to 1 on a
 * fresh load and advanced only after a success, so a failed page is requested again on retry.
 */
package app.company.state

import com.bribelix.android.company.viewmodel.TripStockHistoryViewModel

/**
 * 加载库存变更历史
 */
suspend fun TripStockHistoryViewModel.loadTripStockHistory(append: Boolean) {
    if (!append) {
        uiState.value = uiState.value.copy(isLoading = true, currentPage = 1)
    } else {
        // An append is skipped when all records are loaded or a request is still running, so
        // scrolling cannot fetch the same page twice.
        if (!uiState.value.hasMore || uiState.value.isLoading) return
        uiState.value = uiState.value.copy(isLoading = true)
    }

    try {
        // 转换Tab类型
        val tabType = when (uiState.value.selectedTab) {
            // Tabs 1 to 3 map to status 0 to 2, and any other tab sends a null status.
            1 -> 0
            2 -> 1
            3 -> 2
            else -> null
        }
        
        // "add" 对应 type=11，其余对应 type=12
        val type = if (uiState.value.type == "add") "11" else "12"
        
        val response = stockApi.getTripList(
            type = type,
            status = tabType,
            toShopId = uiState.value.toShopId,
            fromShopId = uiState.value.fromShopId,
            pageNum = uiState.value.currentPage,
            limit = 20,
            queryStartTime = uiState.value.queryStartTime,
            queryEndTime = uiState.value.queryEndTime
        )

        if (response.isSuccessful) {
            val body = response.body()
            if (body != null && body.code == 200) {
                val newList = body.data?.list ?: emptyList()
                val total = body.data?.total ?: 0
                val historyList = if (append) uiState.value.historyList + newList else newList

                // With 20 per page and a total of 45, the list grows to 20, 40 and then 45, and
                // hasMore turns false on the third page.
                uiState.value = uiState.value.copy(
                    historyList = historyList,
                    isLoading = false,
                    hasMore = historyList.size < total,
                    currentPage = uiState.value.currentPage + 1,
                    error = null
                )
            } else {
                uiState.value = uiState.value.copy(
                    isLoading = false,
                    error = body?.msg ?: "加载失败"
                )
            }
        } else {
            uiState.value = uiState.value.copy(
                isLoading = false,
                error = "网络请求失败"
            )
        }
    } catch (e: Exception) {
        uiState.value = uiState.value.copy(
            isLoading = false,
            error = e.message ?: "未知错误"
        )
    }
}
