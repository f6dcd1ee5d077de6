/*
 * Fetches shipping statistics for a date range into uiState; a null result becomes the error text.
 */
package app.sell.state

import com.bribelix.android.sell.viewmodel.ShippingStatisticsViewModel

/**
 * 加载发货统计数据
 */
@Suppress("unused")
suspend fun ShippingStatisticsViewModel.loadShippingStatistics(
    startDate: String?,
    endDate: String?
) {
    // Both dates must be non-null, or !! throws.
    val result = repository.fetchShippingStatistics(startDate!!, endDate!!)
    uiState.value = uiState.value.copy(
        isLoading = false,
        data = result,
        error = if (result == null) "获取数据失败" else null
    )
}
