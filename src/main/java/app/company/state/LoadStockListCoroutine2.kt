/*
 * Fetches the first page of a shop's stock list, up to 99 entries, using teamId as the shop id. It
 * stores the list as teamMemberStockList and then calls mergeStockItems on the view model. A
 * failure, a non-200 code or null data leaves the state unchanged and reports no error.
 */
package app.company.state

import com.bribelix.android.company.viewmodel.TeamMemberAddStockViewModel

internal suspend fun loadStockListCoroutine2(
    viewModel: TeamMemberAddStockViewModel,
    teamId: String
) {
    try {
        val response = viewModel.stockApi.getStockList(shopId = teamId, pageNum = 1, pageSize = 99)
        if (response.isSuccessful && response.body()?.code == 200) {
            val stockListData = response.body()?.data
            if (stockListData != null) {
                viewModel._uiState.value = viewModel._uiState.value.copy(
                    teamMemberStockList = stockListData.list
                )
                // 合并库存数据用于显示
                TeamMemberAddStockViewModel.mergeStockItems(viewModel)
            }
        }
    } catch (e: Exception) {
        // 忽略异常
    }
}
