/*
 * Appends the next page of balance details to the list already in uiState. It returns early while
 * a page is loading or when nothing more is left, and otherwise marks LOADING and requests the
 * stored pageNum. On success the new page is concatenated onto the list, pageNum advances and the
 * status is recomputed against total. On failure it sets only ERROR, leaving the list and pageNum
 * unchanged, so a later call asks for the same page again. It depends on
 * BalanceDetailLoadCoroutine having set pageNum and loadMoreStatus first.
 */
package app.sell.state

import android.util.Log
import com.bribelix.android.sell.viewmodel.HomeCleaningWalletViewModel

class BalanceDetailLoadMoreCoroutine(
    private val viewModel: HomeCleaningWalletViewModel
) {
    suspend operator fun invoke() {
        val currentState = viewModel.uiState.value
        // This guard keeps requests from overlapping. Only MORE and ERROR reach the fetch.
        if (currentState.loadMoreStatus == LoadMoreStatus.LOADING ||
            currentState.loadMoreStatus == LoadMoreStatus.NO_MORE
        ) return

        viewModel.uiState.value = viewModel.uiState.value.copy(
            loadMoreStatus = LoadMoreStatus.LOADING
        )

        // The dates and page number come from the snapshot taken before LOADING was written.
        val startTime = "${currentState.startTime} 00:00:00"
        val endTime = "${currentState.endTime} 23:59:59"

        try {
            viewModel.walletRepository.fetchWalletInfo(startTime, endTime, currentState.pageNum, "logistic")
                .onSuccess { response ->
                    val newDetails = response.info?.data?.map { item ->
                        val statusText = when (item.status) {
                            0 -> "待结算"
                            1 -> "已结算"
                            2 -> "已退款"
                            3 -> "已失效"
                            else -> ""
                        }
                        val typeText = if (item.order_type_info == 2) "总部补贴" else "佣金"
                        BalanceDetailItem(
                            type = typeText,
                            status = statusText,
                            money = item.rake_back_price?.toDoubleOrNull() ?: 0.0,
                            orderMainNo = item.order_main_no ?: "",
                            createTime = item.created_at ?: ""
                        )
                    } ?: emptyList()
                    // The new page goes after the snapshot's list. For example, 20 existing plus
                    // 10 new gives 30, and with a total of 30 the status becomes NO_MORE.
                    val detailList =
                        currentState.balanceDetails + newDetails
                    val total = response.info?.total ?: 0
                    // isLoading is left untouched, because the only progress flag for this path is
                    // loadMoreStatus.
                    viewModel.uiState.value = viewModel.uiState.value.copy(
                        balanceDetails = detailList,
                        pageNum = currentState.pageNum + 1,
                        loadMoreStatus = if (detailList.size < total) LoadMoreStatus.MORE else LoadMoreStatus.NO_MORE
                    )
                }
                .onFailure { e ->
                    Log.w("HomeCleaningWalletVM","加载更多余额明细失败: ${e.message}",e)
                    // Setting ERROR rather than NO_MORE lets the guard above allow a retry.
                    viewModel.uiState.value = viewModel.uiState.value.copy(
                        loadMoreStatus = LoadMoreStatus.ERROR
                    )
                }
        } catch (e: Exception) {
            Log.e("HomeCleaningWalletVM",
                 "加载更多余额明细异常",e)
            viewModel.uiState.value = viewModel.uiState.value.copy(
                loadMoreStatus = LoadMoreStatus.ERROR
            )
        }
    }
}
