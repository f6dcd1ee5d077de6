/*
 * Loads one page of deposit billing records, ten per page, for the view model's date range and
 * merges it into the shared summary state. Page 1 replaces the list, while later pages append to
 * it, and total and currentPage are updated for paging. A non-200 body, an HTTP error or an
 * exception clears isLoading and stores an error message, leaving the list as it was.
 */
package app.sell.state

import com.bribelix.android.sell.viewmodel.SalesmanDepositViewModel

class SalesmanDepositLoadTask(
    private val viewModel: SalesmanDepositViewModel,
    private val page: Int
) {
    suspend fun run() {
        // copy keeps the current list, so earlier pages stay visible while the next one
        // loads.
        viewModel._summaryState.value = viewModel._summaryState.value.copy(
            isLoading = true
        )

        try {
            // depositAmount is fixed at 0, and the date range is read from the view model when the
            // request is built.
            val response = viewModel.billingApi.getBillingList(
                depositAmount = 0,
                pageSize = 10,
                pageNum = page,
                queryStartTime = viewModel.dateRange.first,
                queryEndTime = viewModel.dateRange.second
            )

            if (response.isSuccessful) {
                val body = response.body()
                // A null body fails this check and goes to the error branch below, where the
                // message falls back to the default text.
                if (body?.code == 200) {
                    val data = body.data
                    val depositList = data?.list ?: emptyList()
                    // Missing data yields an empty list and a total of 0.
                    val total = data?.total ?: 0

                    // 非第一页时追加到现有列表
                    val combinedList = if (page == 1) {
                        // For example, with 10 records shown, page 2 returning 10 more gives 20,
                        // while page 1 would show only its own 10.
                        depositList
                    } else {
                        (viewModel._summaryState.value.depositList + depositList)
                    }

                    // Success also clears any earlier error.
                    viewModel._summaryState.value = viewModel._summaryState.value.copy(
                        isLoading = false,
                        depositList = combinedList,
                        total = total,
                        currentPage = page,
                        error = null
                    )

                } else {
                    viewModel._summaryState.value = viewModel._summaryState.value.copy(
                        isLoading = false,
                        error = body?.msg ?: "获取存款明细失败"
                    )
                }
            } else {
                // The message includes the HTTP status code, for example 500.
                viewModel._summaryState.value = viewModel._summaryState.value.copy(
                    isLoading = false,
                    error = "网络请求失败: ${response.code()}"
                )
            }
        } catch (e: Exception) {
            viewModel._summaryState.value = viewModel._summaryState.value.copy(
                isLoading = false,
                error = "网络连接失败: ${e.message}"
            )
        }
    }
}
