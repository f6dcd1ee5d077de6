/*
 * Keeps the state of a merchant's balance-change list in one StateFlow: a date range, a filter
 * tab, the loaded list, the page number and a hasMore flag. Construction sets the range to one
 * month back at 00:00:00 through today at 23:59:59, then starts the first load. Changing the tab
 * or either date clears the list and resets to page 1 with hasMore true before loading again,
 * while loadMore only advances the page. Every load launches LoadFundTraceCoroutine on
 * viewModelScope with this ViewModel. formatType turns type codes into display labels.
 */
package com.bribelix.android.sell.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.baseurl.TokenStore
import app.sell.state.MerchantBalanceChangeUiState
import app.sell.state.LoadFundTraceCoroutine
import com.bribelix.android.sell.api.WalletApiService
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import java.util.Calendar
import javax.inject.Inject

/**
 * 商家余额变化记录ViewModel
 */
@HiltViewModel
class MerchantBalanceChangeViewModel @Inject constructor(
    val walletApi: WalletApiService,
    tokenManager: TokenStore
) : ViewModel() {

    /**
     * Both Calendar.getInstance() values are replaced in init before the first load runs.
     */
    val uiState = MutableStateFlow(
        MerchantBalanceChangeUiState(
            false, null, 0, Calendar.getInstance(), Calendar.getInstance(), emptyList(), true, 1
        )
    )

    /**
     * This is only a read-only view for the screen; uiState itself is public and is what every
     * method writes.
     */
    val state = uiState.asStateFlow()

    init {
        // 默认时间范围：一个月前 00:00:00 至今天 23:59:59
        val endCalendar = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 23)
            set(Calendar.MINUTE, 59)
            set(Calendar.SECOND, 59)
        }
        // Example: at 10:30 on 15 March the range becomes 15 February 00:00:00 to 15 March
        // 23:59:59. On 31 March, Calendar clamps the earlier month to its last day. Milliseconds
        // are not reset on either end.
        val startCalendar = Calendar.getInstance().apply {
            add(Calendar.MONTH, -1)
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
        }
        // The range is written before loadChanges, so the first load already sees it in state.
        uiState.value = uiState.value.copy(startCalendar = startCalendar, endCalendar = endCalendar)
        loadChanges()
    }

    fun loadChanges() {
        viewModelScope.launch {
            // Each call launches a new coroutine without cancelling earlier ones, so quick
            // successive calls can run at the same time.
            LoadFundTraceCoroutine(this@MerchantBalanceChangeViewModel).run()
        }
    }

    /**
     * Picking the tab already shown changes nothing and triggers no reload.
     */
    fun selectFilter(filter: Int) {
        // 切换筛选时重置状态
        if (uiState.value.currentTab != filter) {
            uiState.value = uiState.value.copy(
                currentTab = filter,
                fundTraceList = emptyList(),
                currentPage = 1,
                hasMore = true
            )
            loadChanges()
        }
    }

    /**
     * 将 type 值转换为中文类型说明
     */
    fun formatType(type: String?): String? {
        // Codes 10 and 11 share one label. Null and any unlisted code fall to else and come back
        // unchanged; for example, "4" returns "4".
        return when (type) {
            "1" -> "提现支出"
            "2" -> "提现失败"
            "3" -> "发放提成"
            "5" -> "手续费"
            "6" -> "订单交易"
            "7" -> "示例平台提成"
            "10", "11" -> "事业家提成发放"
            "12" -> "订单退款"
            "15" -> "手续费退还"
            "40" -> "示例平台返佣"
            "42" -> "存款分账"
            "44" -> "开单经理货款"
            else -> type
        }
    }

    /** The next page, while there is one and nothing is loading. */
    fun loadMore() {
        val s = uiState.value
        // This returns while a load is running or when no further page exists. Otherwise, for
        // example, page 3 becomes 4 and is then loaded.
        if (s.isLoading || !s.hasMore) return
        uiState.value = s.copy(currentPage = s.currentPage + 1)
        loadChanges()
    }

    /** A new range restarts from page 1. */
    fun setCurrentStartDate(start: Calendar) {
        // The Calendar is stored exactly as passed, without the time-of-day adjustment that init
        // applies.
        uiState.value = uiState.value.copy(startCalendar = start, fundTraceList = emptyList(), currentPage = 1, hasMore = true)
        loadChanges()
    }

    fun setCurrentEndDate(end: Calendar) {
        uiState.value = uiState.value.copy(endCalendar = end, fundTraceList = emptyList(), currentPage = 1, hasMore = true)
        loadChanges()
    }
}
