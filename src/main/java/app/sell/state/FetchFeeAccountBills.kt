/*
 * Loads one page of fee account bills into the FeeDetailsViewModel state, using mode as the page
 * number: page 1 replaces the record list and later pages append to it. The loading flag is raised
 * first and every outcome lowers it, storing either the records with their total and date range or
 * an error message.
 */
package app.sell.state

import com.bribelix.android.sell.viewmodel.FeeDetailsViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

suspend fun fetchFeeAccountBills(viewModel: FeeDetailsViewModel, mode: Int) {
    viewModel.state.value = viewModel.state.value.copy(isLoading = true, error = null)
    try {
        val startDateStr: String
        val endDateStr: String
        
        // Only a first-page load with no stored start date falls back to the past month, running
        // from the same day one month ago to today; otherwise the stored range is reused so later
        // pages query the same span.
        if (mode == 1 && viewModel.state.value.startDate.isEmpty()) {
            val calendar = Calendar.getInstance()
            val endDate = calendar.time
            calendar.add(Calendar.MONTH, -1)
            val startDate = calendar.time
            
            // Locale.US keeps the formatted digits ASCII whatever the device locale.
            val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            startDateStr = dateFormat.format(startDate)
            endDateStr = dateFormat.format(endDate)
        } else {
            startDateStr = viewModel.state.value.startDate
            endDateStr = viewModel.state.value.endDate
        }
        
        // Day strings are widened to whole days, and only order states 1 and 3 are requested, ten
        // per page.
        val response = viewModel.feeAccountApiService.getFeeAccountBill(
            orderStates = "1,3",
            queryStartTime = "$startDateStr 00:00:00",
            queryEndTime = "$endDateStr 23:59:59",
            pageNum = mode,
            pageSize = 10
        )
        
        if (response.isSuccessful) {
            val feeResponse = response.body()
            if (feeResponse != null) {
                if (feeResponse.code == 200) {
                    val pageData = feeResponse.data
                    // The payload carries its own status code inside the HTTP envelope; both this
                    // and the outer 200 must match before records are taken.
                    if (pageData.code == "00000") {
                        val newRecords = if (mode == 1) {
                            pageData.data
                        } else {
                            // Appending relies on pages being requested in order; repeating the
                            // same mode would add its records twice.
                            viewModel.state.value.records + pageData.data
                        }
                        
                        // The whole state is replaced so the range actually queried is stored and
                        // reused by the next page.
                        viewModel.state.value = FeeDetailsUiState(
                            isLoading = false,
                            records = newRecords,
                            totalCount = pageData.totalCount,
                            currentPage = mode,
                            startDate = startDateStr,
                            endDate = endDateStr,
                            error = null
                        )
                    } else {
                        viewModel.state.value = viewModel.state.value.copy(
                            isLoading = false,
                            error = pageData.message ?: "获取手续费明细失败"
                        )
                    }
                } else {
                    viewModel.state.value = viewModel.state.value.copy(
                        isLoading = false,
                        error = feeResponse.msg
                    )
                }
            } else {
                viewModel.state.value = viewModel.state.value.copy(
                    isLoading = false,
                    error = "获取手续费明细失败"
                )
            }
        } else {
            viewModel.state.value = viewModel.state.value.copy(
                isLoading = false,
                error = "获取手续费明细失败"
            )
        }
    } catch (e: Exception) {
        viewModel.state.value = viewModel.state.value.copy(
            isLoading = false,
            error = "网络错误: ${e.message}"
        )
    }
}
