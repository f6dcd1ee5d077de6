/*
 * A suspend function object run once per load. It marks the view model's state as loading, then
 * calls one of two team sale endpoints, chosen by the tab captured at construction. It writes
 * either the rows and totals or an error message back into that same state. Each write copies
 * state.value as it is at that moment, so fields changed elsewhere in between are kept.
 */
package app.sell.state

import com.bribelix.android.sell.viewmodel.TripTeamDetailViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Loads one tab of a trip team's detail for the range start..end: tab 0 the members' sales
 * (GET api/daily/v1/team/{teamId}), any other tab the items sold (GET api/daily/v1/team/itemSale/{teamId}).
 * The totals row takes the response's amount and saleNums.
 */
class LoadTeamDetailCoroutine(
    private val viewModel: TripTeamDetailViewModel,
    private val current: TripTeamDetailUiState,
    private val start: String,
    private val end: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = viewModel.stateMutable
        // This clears any earlier error so a retry starts clean. The other tab's list and the
        // current rows stay until new ones arrive.
        state.value = state.value.copy(isLoading = true, error = null)
        try {
            if (current.currentTab == 0) {
                val response = viewModel.tripApiService.getItemMemberSale(current.teamId, start, end)
                val body = response.body()
                // A reply counts only if HTTP succeeded and the body's code is 200. For example,
                // HTTP 200 with code 500 goes to the error branch, which shows body.msg or 获取数据失败.
                if (response.isSuccessful && body?.code == 200) {
                    // data may be null even on success; then the list is empty and both totals are
                    // 0.
                    val data = body.data
                    state.value = state.value.copy(
                        isLoading = false,
                        memberSales = data?.items ?: emptyList(),
                        totalAmount = data?.amount ?: 0.0,
                        totalNums = data?.saleNums ?: 0
                    )
                } else {
                    state.value = state.value.copy(isLoading = false, error = body?.msg ?: "获取数据失败")
                }
            } else {
                val response = viewModel.tripApiService.getItemSale(current.teamId, start, end)
                val body = response.body()
                if (response.isSuccessful && body?.code == 200) {
                    val data = body.data
                    state.value = state.value.copy(
                        isLoading = false,
                        productSales = data?.orderItems ?: emptyList(),
                        totalAmount = data?.amount ?: 0.0,
                        totalNums = data?.saleNums ?: 0
                    )
                } else {
                    state.value = state.value.copy(isLoading = false, error = body?.msg ?: "获取数据失败")
                }
            }
        } catch (e: Exception) {
            // Any thrown exception also ends loading; one without a message shows 网络异常.
            state.value = state.value.copy(isLoading = false, error = e.message ?: "网络异常")
        }
    }
}
