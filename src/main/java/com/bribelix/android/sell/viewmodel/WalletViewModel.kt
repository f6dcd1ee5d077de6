/*
 * Holds the wallet screen's state: account info, a paged transaction log, paged withdrawal
 * records, the selected tab, a default date range and two calendars. Creating the ViewModel
 * launches LoadWalletInfo. The tab and paging methods launch LoadWalletLog or LoadWithdrawRecords
 * with this ViewModel and a page number, so the loaders update the public mutable flows while the
 * UI reads their asStateFlow views. Tab 0 means transactions, and any other value means
 * withdrawals.
 */
package com.bribelix.android.sell.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.sell.repository.WalletRepository
import app.sell.state.LoadWalletInfo
import app.sell.state.LoadWalletLog
import app.sell.state.LoadWithdrawRecords
import app.sell.state.WalletAccountState
import app.sell.state.WalletLogState
import app.sell.state.WithdrawRecordState

@HiltViewModel
class WalletViewModel @Inject constructor(
    val walletRepository: WalletRepository
) : ViewModel() {

    val accountState = MutableStateFlow(WalletAccountState(false, null, null))
    val accountStateFlow: StateFlow<WalletAccountState> = accountState.asStateFlow()

    val transactionListState = MutableStateFlow(WalletLogState())
    val transactionListStateFlow: StateFlow<WalletLogState> = transactionListState.asStateFlow()

    val withdrawalListState = MutableStateFlow(WithdrawRecordState())
    val withdrawalListStateFlow: StateFlow<WithdrawRecordState> = withdrawalListState.asStateFlow()

    val selectedTab = MutableStateFlow(0)
    val selectedTabFlow: StateFlow<Int> = selectedTab.asStateFlow()

    /**
     * 日期范围流
     * 包含开始日期和结束日期，默认为一个月前到今天
     */
    val dateRangeState = MutableStateFlow(
        run {
            // The end is read before the calendar moves back a month. getTime returns a new Date,
            // so the later add does not change endTime.
            val calendar = Calendar.getInstance()
            val endTime = calendar.time
            // Calendar clamps the day when the earlier month is shorter, so the 31st goes back to
            // the 30th when the month before has 30 days.
            calendar.add(Calendar.MONTH, -1)
            val startTime = calendar.time
            val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            Pair(format.format(startTime), format.format(endTime))
        }
    )
    val dateRangeStateFlow: StateFlow<Pair<String, String>> = dateRangeState.asStateFlow()

    // 日历状态流，初始为一个月前
    val _calendarState = MutableStateFlow(Calendar.getInstance().apply { add(Calendar.MONTH, -1) })
    val calendarStateFlow: StateFlow<Calendar> = _calendarState.asStateFlow()

    // 今天的日期流
    val _todayState = MutableStateFlow(Calendar.getInstance())
    /**
     * Both calendars are taken when the ViewModel is built and are not refreshed in this class.
     */
    val todayStateFlow: StateFlow<Calendar> = _todayState.asStateFlow()

    init {
        viewModelScope.launch { LoadWalletInfo(this@WalletViewModel).load() }
    }

    /**
     * 加载更多数据
     * 根据当前选中的标签页加载对应类型的下一页数据
     */
    fun loadMore() {
        val currentTab = selectedTab.value
        if (currentTab == 0) {
            val currentState = transactionListState.value
            // A load starts only when no request is running and fewer rows are held than the
            // total. For example, with 20 of 45 loaded on page 2, page 3 is requested; with a
            // total of 0 and an empty list, nothing loads.
            if (!currentState.isLoading && currentState.walletLogList.size < currentState.total) {
                val nextPage = currentState.currentPage + 1
                viewModelScope.launch { LoadWalletLog(this@WalletViewModel, nextPage).load() }
            }
        } else {
            val currentState = withdrawalListState.value
            if (!currentState.isLoading && currentState.withdrawRecordList.size < currentState.total) {
                val nextPage = currentState.currentPage + 1
                viewModelScope.launch { LoadWithdrawRecords(this@WalletViewModel, nextPage).load() }
            }
        }
    }

    fun selectTab(tab: Int) {
        // Re-selecting the current tab does nothing. Switching clears both lists, so paging
        // restarts from page 1 rather than appending to the other tab's pages.
        if (selectedTab.value != tab) {
            selectedTab.value = tab
            transactionListState.value = WalletLogState()
            withdrawalListState.value = WithdrawRecordState()
            // 根据选中的标签页始终加载第一页数据
            val pageNum = 1
            if (tab == 0) {
                viewModelScope.launch { LoadWalletLog(this@WalletViewModel, pageNum).load() }
            } else {
                viewModelScope.launch { LoadWithdrawRecords(this@WalletViewModel, pageNum).load() }
            }
        }
    }
}
