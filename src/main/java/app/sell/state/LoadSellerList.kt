/*
 * Fetches one page of sellers with type "1" and status 0, replaces or extends selectedState, and
 * tracks through loadingState and page whether more pages remain.
 */
package app.sell.state

import com.bribelix.android.sell.viewmodel.SalesmanConfirmStockViewModel

// 加载商家列表
suspend fun SalesmanConfirmStockViewModel.loadSellerList(isRefresh: Boolean) {
    try {
        val response  = stockApi.getSellerList(
            type = "1",
            status = 0,
            pageNum = page,
            limit = pageSize
        )
        if (!response.isSuccessful) {
            listState.value = UiState3.Error("网络请求失败")
            return
        }
        val resp = response.body()

        if (resp?.code == 200) {
            val data = resp.data
            if (data == null) {
                listState.value  = UiState3.Error("数据解析失败")
                return
            }
            // A refresh replaces the list; otherwise the new page is appended to the items already
            // shown.
            selectedState.value = if (isRefresh) {
                data.list
            } else {
                selectedState.value + data.list
            }
            // More pages remain while fewer items are held than total: with 10 of 25 loaded page
            // advances, and at 25 it stops.
            loadingState.value  = selectedState.value.size < data.total

            if (loadingState.value ) page++
            listState.value = UiState3.Success
        } else {
            val errorMsg = resp?.msg ?: "未知错误"
            listState.value = UiState3.Error(errorMsg)
        }
    } catch (e: Exception) {
        listState.value = UiState3.Error(e.message ?: "网络异常")
    }
}
