/*
 * Loads one salesman's daily sales performance for a date range into _performanceState, which goes
 * from loading to either the list or an error.
 */
package app.sell.state

import com.bribelix.android.sell.viewmodel.SalesmanSelectViewModel

/**
 * 加载销售绩效数据
 */
@Suppress("unused")
suspend fun SalesmanSelectViewModel.loadSalesPerformance(
    startDate: String? = null,
    endDate: String? = null,
    salesmanId: String
) {
    _performanceState.value = _performanceState.value.copy(
        isLoading = true,
        error = null
    )

    // Null dates default to this month: the start is the 1st at 00:00:00 and the end is today at
    // 23:59:59. For example, on the 17th the range is the 1st to the 17th. The times come from the
    // format patterns, not from the clock.
    try {
        // 如果没有提供日期，默认使用本月1日至今
        val finalEndDate = endDate ?: java.text.SimpleDateFormat("yyyy-MM-dd 23:59:59", java.util.Locale.US).format(java.util.Calendar.getInstance().time)
        val finalStartDate = startDate ?: run {
            val calendar = java.util.Calendar.getInstance()
            calendar.set(java.util.Calendar.DAY_OF_MONTH, 1)
            java.text.SimpleDateFormat("yyyy-MM-dd 00:00:00", java.util.Locale.US).format(calendar.time)
        }
        
        val response = api.getSalesPerformanceDay(
            salesmanId,
            finalStartDate,
            finalEndDate
        )
        if (response.isSuccessful) {
            val body = response.body()
            // A null body fails this check and falls to the fixed message.
            if (body?.code == 200) {
                // Success replaces the whole state, and missing data or a missing list shows as
                // empty.
                val performanceList = body.data?.list ?: emptyList()
                _performanceState.value = SalesPerformanceState(
                    isLoading = false,
                    performanceList = performanceList,
                    error = null
                )
            } else {
                _performanceState.value = _performanceState.value.copy(
                    isLoading = false,
                    error = body?.msg ?: "获取销售绩效数据失败"
                )
            }
        } else {
            // HTTP failures report the status code, while exceptions report their message, and
            // both keep the earlier list.
            _performanceState.value = _performanceState.value.copy(
                isLoading = false,
                error = "网络请求失败: ${response.code()}"
            )
        }
    } catch (e: Exception) {
        _performanceState.value = _performanceState.value.copy(
            isLoading = false,
            error = "网络连接失败: ${e.message}"
        )
    }
}
