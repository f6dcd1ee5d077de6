/*
 * Loads monthly statistics for a date range into statsState. Every update goes through copy, so
 * fields not named keep their earlier values. isLoading is set and any old error cleared first.
 * The dates go out as formatted strings, amounts are divided by 100, and both totals are sums over
 * the converted list. Each failure path clears isLoading and sets error, leaving the previous list
 * in place.
 */
package app.sell.state

import com.bribelix.android.sell.data.model.MonthlyStatisticsItem
import com.bribelix.android.sell.viewmodel.PerformanceStatisticsViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 加载月度统计数据（协程版本）
 */
suspend fun loadMonthlyStatisticsCoroutine(
    viewModel: PerformanceStatisticsViewModel,
    startDate: Date,
    endDate: Date
) {
    try {
        viewModel.statsState.value = viewModel.statsState.value.copy(isLoading = true, error = null)

        // Locale.US keeps the digits ASCII on any device locale, and the default time zone
        // applies, so midnight formats with 00:00:00.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        val startTimeStr = dateFormat.format(startDate)
        val endTimeStr = dateFormat.format(endDate)

        val response = viewModel.billingApi.getMonthlyStatistics(startTimeStr, endTimeStr)

        if (response.isSuccessful) {
            response.body()?.let { apiResponse ->
                if (apiResponse.code == 200) {
                    // An item with productAmount 5000 and rebateMoney 250 becomes 50.0 and 2.5.
                    val statisticsList = apiResponse.data.list.map {
                        MonthlyStatisticsItem(
                            time = it.time,
                            productAmount = it.productAmount / 100.0,
                            nums = it.nums,
                            rebateMoney = it.rebateMoney / 100.0
                        )
                    }

                    // receivedMoney sums the rebates and receivableMoney sums the product amounts;
                    // startDate and endDate are stored only on this path.
                    viewModel.statsState.value = viewModel.statsState.value.copy(
                        isLoading = false,
                        statisticsList = statisticsList,
                        receivedMoney = statisticsList.sumOf { it.rebateMoney },
                        receivableMoney = statisticsList.sumOf { it.productAmount },
                        startDate = startDate,
                        endDate = endDate
                    )
                } else {
                    viewModel.statsState.value = viewModel.statsState.value.copy(isLoading = false, error = apiResponse.msg)
                }
            } ?: run {
                // Reached when the HTTP call succeeded but the body is null.
                viewModel.statsState.value = viewModel.statsState.value.copy(isLoading = false, error = "网络请求失败")
            }
        } else {
            viewModel.statsState.value = viewModel.statsState.value.copy(isLoading = false, error = "网络请求失败")
        }
    } catch (e: Exception) {
        viewModel.statsState.value = viewModel.statsState.value.copy(isLoading = false, error = "网络异常: ${e.message}")
    }
}
