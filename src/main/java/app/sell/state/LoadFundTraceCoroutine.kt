/*
 * Fetches one page of fund-trace records for the selected tab and date range and folds it into the
 * view model's UI state. Loading is flagged first and cleared on every exit. On an HTTP failure, a
 * missing body, a non-200 code or an exception it sets an error. On success it sets the updated
 * list.
 */
package app.sell.state

import app.core.DateAndCsvUtils
import com.bribelix.android.sell.viewmodel.MerchantBalanceChangeViewModel

class LoadFundTraceCoroutine(private val viewModel: MerchantBalanceChangeViewModel) {
    suspend fun run() {
        val ui = viewModel.uiState
        try {
            ui.value = ui.value.copy(isLoading = true, error = null)
            val s = ui.value
            // Tab 0 sends type 2; any other tab sends 3.
            val type = if (s.currentTab == 0) 2 else 3
            // Dates cover whole days: the start is at midnight and the end at 23:59:59.
            val startTime = DateAndCsvUtils.formatDate(s.startCalendar.time, "yyyy-MM-dd") + " 00:00:00"
            val endTime = DateAndCsvUtils.formatDate(s.endCalendar.time, "yyyy-MM-dd") + " 23:59:59"

            // Requests the state's current page with a fixed page size of 20.
            val response = viewModel.walletApi.getFundTrace(
                type, startTime, endTime, s.currentPage, 20
            )
            if (response.isSuccessful) {
                val body = response.body() ?: run {
                    ui.value = ui.value.copy(isLoading = false, error = "网络请求失败")
                    return
                }
                if (body.code == 200) {
                    // The amounts stay in cents; formatAmount shows them in yuan.
                    val formatted = body.data.list.map { it.copy(typeName = viewModel.formatType(it.type)) }
                    // Page 1 replaces the list; later pages append to it.
                    val updatedList = if (ui.value.currentPage != 1) {
                        ui.value.fundTraceList + formatted
                    } else {
                        formatted
                    }
                    ui.value = ui.value.copy(
                        isLoading = false,
                        error = null,
                        fundTraceList = updatedList,
                        hasMore = updatedList.size < body.data.total
                    )
                } else {
                    ui.value = ui.value.copy(isLoading = false, error = body.msg)
                }
            } else {
                ui.value = ui.value.copy(isLoading = false, error = "网络请求失败")
            }
        } catch (e: Exception) {
            ui.value = ui.value.copy(isLoading = false, error = "网络异常: ${e.message}")
        }
    }
}
