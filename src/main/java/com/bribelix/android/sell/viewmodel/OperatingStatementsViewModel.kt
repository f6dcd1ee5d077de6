/*
 * Loads an operating report for a chosen time range: a statistics summary and five lists
 * (products, teams, salespeople, stocks, profits), all from ReportApiService. selectRange stores
 * the filter, sets loading on and clears the error. reloadWithRange then cancels any running load
 * and starts one coroutine that makes the six requests one after another. Only the statistics
 * request writes errorMessage; the list requests keep their previous lists on any failure. State
 * starts on LAST_WEEK, and init loads that range.
 */
package com.bribelix.android.sell.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.sell.state.DateRangeType
import app.sell.state.OperatingStatementsUiState
import com.bribelix.android.sell.api.ReportApiService
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject

/**
 * 运营报表 ViewModel
 * 管理运营报表的数据状态和业务逻辑
 */
@HiltViewModel
class OperatingStatementsViewModel @Inject constructor(
    private val reportApi: ReportApiService
) : ViewModel() {

    /**
     * isLoading starts true because init launches a load straight away. Both custom dates default
     * to the current moment.
     */
    private val _uiState = MutableStateFlow(
        OperatingStatementsUiState(
            isLoading = true,
            errorMessage = null,
            selectedTimeRange = DateRangeType.LAST_WEEK,
            customStartDate = Date(),
            customEndDate = Date(),
            statistics = null,
            productList = emptyList(),
            teamList = emptyList(),
            salesManList = emptyList(),
            stockList = emptyList(),
            profitList = emptyList()
        )
    )
    val state: StateFlow<OperatingStatementsUiState> = _uiState.asStateFlow()

    /**
     * Holds the load currently running, so a newer range cancels the remaining requests of an
     * older one.
     */
    private var loadJob: Job? = null
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

    init {
        // 加载默认数据（近一周）
        reloadWithRange(buildDateRange(_uiState.value.selectedTimeRange, _uiState.value.customStartDate, _uiState.value.customEndDate))
    }

    /**
     * A non-2xx response, a null body or a code other than 200 all leave productList as it was.
     * The broad catch also catches CancellationException, so a cancelled job passes through this
     * step without leaving the coroutine.
     */
    private suspend fun loadProducts(range: Pair<String, String>) {
        try {
            val response = reportApi.getReportProducts(range.first, range.second)
            if (response.isSuccessful) {
                val body = response.body()
                if (body != null && body.code == 200) {
                    _uiState.update { it.copy(productList = body.data.list) }
                }
            }
        } catch (e: Exception) {
            // 请求失败时保留原有数据
        }
    }

    private suspend fun loadProfits(range: Pair<String, String>) {
        try {
            val response = reportApi.getReportProfits(range.first, range.second)
            if (response.isSuccessful) {
                val body = response.body()
                if (body != null && body.code == 200) {
                    _uiState.update { it.copy(profitList = body.data.list) }
                }
            }
        } catch (e: Exception) {
            // 请求失败时保留原有数据
        }
    }

    private suspend fun loadSalesMan(range: Pair<String, String>) {
        try {
            val response = reportApi.getReportSalesMan(range.first, range.second)
            if (response.isSuccessful) {
                val body = response.body()
                if (body != null && body.code == 200) {
                    _uiState.update { it.copy(salesManList = body.data.list) }
                }
            }
        } catch (e: Exception) {
            // 请求失败时保留原有数据
        }
    }

    /**
     * Unlike the list loaders, failures here are reported in errorMessage: the server's msg when
     * code is not 200, a fixed text for a non-2xx response, and otherwise the exception's message.
     * A successful response with a null body changes nothing.
     */
    private suspend fun loadStatics(range: Pair<String, String>) {
        try {
            val response = reportApi.getReportStatics(range.first, range.second)
            if (response.isSuccessful) {
                val body = response.body()
                if (body != null) {
                    if (body.code == 200) {
                        _uiState.update { it.copy(statistics = body.data.detail) }
                    } else {
                        _uiState.update { it.copy(errorMessage = body.msg) }
                    }
                }
            } else {
                _uiState.update { it.copy(errorMessage = "统计数据请求失败") }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            _uiState.update { it.copy(errorMessage = e.message ?: "获取统计数据异常") }
        }
    }

    private suspend fun loadStocks(range: Pair<String, String>) {
        try {
            val response = reportApi.getReportStocks(range.first, range.second)
            if (response.isSuccessful) {
                val body = response.body()
                if (body != null && body.code == 200) {
                    _uiState.update { it.copy(stockList = body.data.list) }
                }
            }
        } catch (e: Exception) {
            // 请求失败时保留原有数据
        }
    }

    private suspend fun loadTeams(range: Pair<String, String>) {
        try {
            val response = reportApi.getReportTeams(range.first, range.second)
            if (response.isSuccessful) {
                val body = response.body()
                if (body != null && body.code == 200) {
                    _uiState.update { it.copy(teamList = body.data.list) }
                }
            }
        } catch (e: Exception) {
            // 请求失败时保留原有数据
        }
    }

    /**
     * Example: LAST_WEEK at 14:25 on the 10th gives a start of the 3rd at 00:00:00 and an end of
     * the 10th at 14:25. The end keeps its time of day, while the start is cut to midnight.
     * LAST_MONTH means 30 days back, not a calendar month. THIS_MONTH starts on day 1 of the
     * current month, and LAST_HALF_YEAR starts six calendar months back.
     */
    private fun buildDateRange(type: DateRangeType, customStart: Date, customEnd: Date): Pair<String, String> {
        val calendar = Calendar.getInstance()
        val endCal = Calendar.getInstance()
        var start: Date
        var end: Date

        when (type) {
            DateRangeType.LAST_WEEK -> {
                calendar.add(Calendar.DAY_OF_YEAR, -7)
                start = calendar.time
                end = endCal.time
            }
            DateRangeType.THIS_MONTH -> {
                calendar.set(Calendar.DAY_OF_MONTH, 1)
                start = calendar.time
                end = endCal.time
            }
            DateRangeType.LAST_MONTH -> {
                calendar.add(Calendar.DAY_OF_YEAR, -30)
                start = calendar.time
                end = endCal.time
            }
            DateRangeType.LAST_HALF_YEAR -> {
                calendar.add(Calendar.MONTH, -6)
                start = calendar.time
                end = endCal.time
            }
            DateRangeType.CUSTOM -> {
                start = customStart
                end = customEnd
            }
        }

        // 设置开始时间为00:00:00
        calendar.time = start
        // The chosen start, including a custom one, is loaded back into calendar and truncated
        // here, so every type gets a midnight start. A CUSTOM end is formatted with whatever time
        // its Date holds.
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)

        return Pair(dateFormat.format(calendar.time), dateFormat.format(end))
    }

    private fun reloadWithRange(range: Pair<String, String>) {
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            // Statistics come first; if they fail, the lists still load, because loadStatics
            // reports the error without throwing.
            loadStatics(range)
            loadProducts(range)
            loadTeams(range)
            loadSalesMan(range)
            loadStocks(range)
            loadProfits(range)
            // The list loaders catch CancellationException, so a cancelled job could run through
            // to this point. ensureActive stops it here, before it can clear isLoading while a
            // newer load is still running.
            ensureActive()
            _uiState.update { it.copy(isLoading = false) }
        }
    }

    /** A time filter picked on the screen (CUSTOM with its days): stored, then the report of that range loads. */
    fun selectRange(type: DateRangeType, customStart: Date = _uiState.value.customStartDate, customEnd: Date = _uiState.value.customEndDate) {
        // The default arguments reuse the stored custom dates, so a preset type needs no dates.
        // Lists are not cleared and stay visible until each request replaces them.
        _uiState.update { it.copy(isLoading = true, errorMessage = null, selectedTimeRange = type, customStartDate = customStart, customEndDate = customEnd) }
        reloadWithRange(buildDateRange(type, customStart, customEnd))
    }
}
