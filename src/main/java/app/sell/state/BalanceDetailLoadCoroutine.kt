/*
 * Loads the first page of wallet balance details for the date range currently held in the view
 * model's uiState. It widens startTime and endTime to whole-day timestamps, sets isLoading,
 * requests page 1 and turns each returned record into a BalanceDetailItem. The list, the next page
 * number and the load-more status are then written back into uiState. A failed Result and a thrown
 * exception both clear isLoading and set error. BalanceDetailLoadMoreCoroutine continues from the
 * pageNum and loadMoreStatus set here.
 */
package app.sell.state

import android.util.Log
import com.bribelix.android.sell.viewmodel.HomeCleaningWalletViewModel

class BalanceDetailLoadCoroutine(
    private val viewModel: HomeCleaningWalletViewModel
) {
    suspend operator fun invoke() {
        // 每次都从 uiState 实时读取 startTime / endTime
        val st = viewModel.uiState.value
        // The fixed times make the range inclusive of both whole days: the start date gets "
        // 00:00:00" and the end date gets " 23:59:59".
        val st2 = "${st.startTime} 00:00:00"
        val et = "${st.endTime} 23:59:59"
        viewModel.uiState.value = viewModel.uiState.value.copy(isLoading = true)
        try {
            // Always requests page 1 with the fixed type "logistic", so a reload replaces the list
            // rather than extending it.
            viewModel.walletRepository.fetchWalletInfo(st2, et, 1, "logistic")
                .onSuccess { response ->
                    val details =
                        response.info?.data?.map { item ->
                            val statusText = when (item.status) {
                                // Status codes 0 to 3 map to fixed labels, and any other code maps
                                // to an empty string.
                                0 -> "待结算"
                                1 -> "已结算"
                                2 -> "已退款"
                                3 -> "已失效"
                                else -> ""
                            }
                            // Only order_type_info equal to 2 gets the first label; every other
                            // value, including null, gets the second.
                            val typeText = if (item.order_type_info == 2) "总部补贴" else "佣金"
                            BalanceDetailItem(
                                type = typeText,
                                status = statusText,
                                money = item.rake_back_price?.toDoubleOrNull() ?: 0.0,
                                orderMainNo = item.order_main_no ?: "",
                                createTime = item.created_at ?: ""
                            )
                        } ?: emptyList()
                    // A missing total becomes 0, so details.size < total is false and the status
                    // ends as NO_MORE.
                    val total = response.info?.total ?: 0
                    // pageNum is set to 2 because page 1 was just loaded. For example, 10 details
                    // with a total of 25 gives MORE.
                    viewModel.uiState.value = viewModel.uiState.value.copy(
                        isLoading = false,
                        balanceDetails = details,
                        pageNum = 2,
                        loadMoreStatus = if (details.size < total) LoadMoreStatus.MORE else LoadMoreStatus.NO_MORE
                    )
                }
                .onFailure { e ->
                    Log.w("HomeCleaningWalletVM","获取明细数据失败: ${e.message}",e)
                    viewModel.uiState.value = viewModel.uiState.value.copy(
                        isLoading = false,
                        error = e.message ?: "获取明细数据失败"
                    )
                }
        } catch (e: Exception) {
            // This catches exceptions thrown by the call itself rather than those reported through
            // onFailure, and clears isLoading the same way.
            Log.e("HomeCleaningWalletVM",
                "加载余额明细异常",e
            )
            viewModel.uiState.value = viewModel.uiState.value.copy(
                isLoading = false,
                error = e.message ?: "网络错误"
            )
        }
    }
}
