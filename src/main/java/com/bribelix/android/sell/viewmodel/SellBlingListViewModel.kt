/*
 * Drives a paged bill list filtered by a date range, which defaults to the month ending today.
 * With isRefresh false, loadBillings starts again from page 1 with an empty list and hasMore set;
 * with true, it asks for the next page. Both cases hand the view model to loadBillingListPage,
 * which advances pageIndex and appends to orders. The public mutable aliases uiEvents and orders
 * return the same flows as the read-only list and loading.
 */
package com.bribelix.android.sell.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bribelix.android.sell.api.BillingApiService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.sell.state.IncomeCategory
import app.sell.state.loadBillingListPage
import app.sell.state.UiMessage
import com.bribelix.android.sell.data.model.BillingItem
import app.user.UserPreferences
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

@HiltViewModel
class SellBlingListViewModel @Inject constructor(
    val billingApiService: BillingApiService,
    userManager: UserPreferences
) : ViewModel() {

    val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

    private val listMutable = MutableStateFlow<UiMessage>(IncomeCategory.INSTANCE)
    val list: StateFlow<UiMessage> = listMutable.asStateFlow()
    /** 列表页的提示事件（加载中、成功、错误、二维码），由加载与操作任务写入。 */
    val uiEvents: MutableStateFlow<UiMessage> get() = listMutable

    private val loadingMutable = MutableStateFlow<List<BillingItem>>(emptyList())
    val loading: StateFlow<List<BillingItem>> = loadingMutable.asStateFlow()
    /** 已加载的账单，分页任务追加写入。 */
    val orders: MutableStateFlow<List<BillingItem>> get() = loadingMutable

    private val hasMoreMutable = MutableStateFlow(true)
    val hasMore: MutableStateFlow<Boolean> = hasMoreMutable

    private var page = 1
    /** 下一页的页码，任务在成功加载一页后加一。 */
    var pageIndex: Int
        get() = page
        set(value) { page = value }
    /** 状态筛选：0 只看商户状态列表中的账单。 */
    val statusFilter = MutableStateFlow(0)
    val pageSize = 10
    private val totalMutable = MutableStateFlow(0)
    val total: StateFlow<Int> = totalMutable.asStateFlow()

    // 默认近一个月日期范围
    val dateRangeMutable = MutableStateFlow(Pair("", ""))
    val dateRange: StateFlow<Pair<String, String>> = dateRangeMutable.asStateFlow()

    init {
        val calendar = Calendar.getInstance()
        val endDate = dateFormat.format(calendar.time)
        // Calendar.add clamps the day of month, so on the 31st the start becomes the last day of
        // the shorter previous month. Both ends are day-only yyyy-MM-dd strings.
        calendar.add(Calendar.MONTH, -1)
        val startDate = dateFormat.format(calendar.time)
        dateRangeMutable.value = Pair(startDate, endDate)
        // Called only after the range is stored, so anything the first page load reads from
        // dateRange already holds the default month.
        loadBillings(false)
    }

    fun loadBillings(isRefresh: Boolean) {
        if (!isRefresh) {
            page = 1
            loadingMutable.value = emptyList()
            hasMoreMutable.value = true
            listMutable.value = IncomeCategory.INSTANCE
        }
        // A next-page request after the last page returns here without launching. A reset never
        // stops here, because it has just set hasMore to true.
        if (!hasMoreMutable.value) return
        // A list started again drops the load still running for the old tab or range, whose late answer would replace it.
        if (!isRefresh) loadJob?.cancel()
        loadJob = viewModelScope.launch { loadBillingListPage(this@SellBlingListViewModel, isRefresh) }
    }

    private var loadJob: kotlinx.coroutines.Job? = null

    /** A status tab was picked ("0" paid, "1" all): the list starts again from page 1. */
    fun onFilterTypeChanged(type: String) {
        app.ui.compose.ListCallbackLambda(this, 18)(type)
    }
}
