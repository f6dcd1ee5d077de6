package com.bribelix.android.company.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.company.state.TripStockHistoryUiState
import app.user.UserPreferences
import com.bribelix.android.company.api.StockApiService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The history range defaults to whole days, from one month back up to today.
 */
@HiltViewModel
internal class TripStockHistoryViewModel @Inject constructor(
    private val stockApiService: StockApiService,
    private val userManager: UserPreferences,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    private val _uiState: MutableStateFlow<TripStockHistoryUiState>
    val uiState: StateFlow<TripStockHistoryUiState>

    init {
        // Calendar clamps the day when the previous month is shorter, e.g. from the 31st the start
        // falls on that month's last day.
        val now = Calendar.getInstance()
        now.add(Calendar.MONTH, -1)
        // The time parts are literal text in the pattern, so only the date is formatted and each
        // end of the range covers its whole day.
        val startTime = SimpleDateFormat(
            "yyyy-MM-dd 00:00:00",
            Locale.getDefault()
        ).format(now.time)
        val endTime = SimpleDateFormat(
            "yyyy-MM-dd 23:59:59",
            Locale.getDefault()
        ).format(Date())
        _uiState = MutableStateFlow(
            TripStockHistoryUiState(
                startTime = startTime,
                endTime = endTime
            )
        )
        uiState = _uiState.asStateFlow()
        // The type falls back to "refund" when the argument is absent. Both shop ids may be null.
        val historyType = savedStateHandle.get<String>("type") ?: "refund"
        val fromShopId = savedStateHandle.get<String>("fromShopId")
        val toShopId = savedStateHandle.get<String>("toShopId")
        viewModelScope.launch {
            // Applies the navigation arguments, then loads the first page
            _uiState.value = _uiState.value.copy(
                type = historyType,
                fromShopId = fromShopId,
                toShopId = toShopId
            )
            // The navigation arguments are applied before this call. The first load sends no
            // status filter.
            refreshHistory(false)
        }
    }

    /**
     * Always requests page 1 and replaces historyList. The status filter is sent only when
     * statusChanged is true.
     */
    fun refreshHistory(statusChanged: Boolean) {
        viewModelScope.launch {
            try {
                this@TripStockHistoryViewModel._uiState.value =
                    this@TripStockHistoryViewModel._uiState
                        .value
                        .copy(error = null, isLoadingMore = true, currentPage = 1)
                val params = mutableMapOf(
                    "startTime" to this@TripStockHistoryViewModel._uiState.value.startTime,
                    "endTime" to this@TripStockHistoryViewModel._uiState.value.endTime,
                    "pageIndex" to "1"
                )
                // shopId is taken from tripShopId.
                params["shopId"] = this@TripStockHistoryViewModel._uiState
                    .value
                    .tripShopId
                if (statusChanged) {
                    params["status"] = this@TripStockHistoryViewModel._uiState
                        .value
                        .selectedStatus
                }
                // Earlier refreshes are not cancelled, so when they overlap the last response to
                // arrive wins.
                val response = stockApiService.getTripStockHistory(params)
                if (response.isSucceeded) {
                    this@TripStockHistoryViewModel._uiState.value =
                        this@TripStockHistoryViewModel._uiState
                            .value
                            .copy(
                                isLoadingMore = false,
                                totalCount = response.params.totalCount,
                                historyList = response.result,
                                error = null
                            )
                } else {
                    // On failure the previous list and totalCount are kept, while currentPage has
                    // already been reset to 1.
                    this@TripStockHistoryViewModel._uiState.value =
                        this@TripStockHistoryViewModel._uiState
                            .value
                            .copy(
                                isLoadingMore = false,
                                error = response.message ?: "\u8bf7\u6c42\u5931\u8d25"
                            )
                }
            } catch (e: Exception) {
                this@TripStockHistoryViewModel._uiState.value =
                    this@TripStockHistoryViewModel._uiState.value.copy(
                        isLoadingMore = false,
                        error = (e.message ?: "\u7f51\u7edc\u9519\u8bef")
                    )
            }
        }
    }
}
