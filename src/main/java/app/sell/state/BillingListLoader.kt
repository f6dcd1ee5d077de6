/*
 * Fetches one page of deposit records and writes the result into the view model's listState, with
 * billingType used as the page number. The keyword and date range are read from the view model, so
 * they must be set before load runs. Every outcome clears isLoading, and failures keep the current
 * list, setting only error.
 */
package app.sell.state

import com.bribelix.android.sell.viewmodel.BillingViewModel

/**
 * 押金明细列表加载器
 * billingType 为 1 时替换现有列表，否则追加到现有列表之后
 */
class BillingListLoader(
    private val viewModel: BillingViewModel,
    private val billingType: Int
) {
    suspend fun load() {
        // Only the loading flag changes here, so the current list stays visible during the
        // request.
        viewModel.listState.value = viewModel.listState.value.copy(
            isLoading = true
        )

        try {
            val response = viewModel.billingApiService.getBillingManagerList(
                userNickName = if (viewModel.keyword.value.isBlank()) null else viewModel.keyword.value,
                depositAmount = 0,
                pageSize = 10,
                pageNum = billingType,
                queryStartTime = viewModel.getDateRange().first,
                queryEndTime = viewModel.getDateRange().second
            )

            if (response.isSuccessful) {
                val body = response.body()
                if (body != null && body.code == 200) {
                    val list = body.data?.list ?: emptyList()
                    val total = body.data?.total ?: 0
                    // Page 1 replaces the list and any other page appends to it. For example, 10
                    // held items plus 10 returned on page 2 give 20 items, with currentPage set to
                    // 2.
                    val finalList = if (billingType == 1) list else viewModel.listState.value.billingList + list

                    viewModel.listState.value = BillingListState(
                        isLoading = false,
                        billingList = finalList,
                        total = total,
                        currentPage = billingType,
                        error = null
                    )
                } else {
                    viewModel.listState.value = viewModel.listState.value.copy(
                        isLoading = false,
                        error = body?.msg ?: "获取押金明细失败"
                    )
                }
            } else {
                viewModel.listState.value = viewModel.listState.value.copy(
                    isLoading = false,
                    error = "网络请求失败: ${response.code()}"
                )
            }
        } catch (e: Exception) {
            // Thrown exceptions, such as connection errors, land here, and the list and page stay
            // untouched.
            viewModel.listState.value = viewModel.listState.value.copy(
                isLoading = false,
                error = "网络连接失败: ${e.message}"
            )
        }
    }
}
