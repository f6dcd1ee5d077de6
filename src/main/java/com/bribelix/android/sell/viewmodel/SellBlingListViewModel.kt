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
import app.sell.state.LoadBillingListPage
import app.user.UserPreferences
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

@HiltViewModel
class SellBlingListViewModel @Inject constructor(
    val billingApiService: BillingApiService,
    userManager: UserPreferences
) : ViewModel() {

    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

    private val listMutable = MutableStateFlow(IncomeCategory)
    val list: StateFlow<IncomeCategory> = listMutable.asStateFlow()

    private val loadingMutable = MutableStateFlow<List<Any>>(emptyList())
    val loading: StateFlow<List<Any>> = loadingMutable.asStateFlow()

    private val hasMoreMutable = MutableStateFlow(true)
    val hasMore: StateFlow<Boolean> = hasMoreMutable.asStateFlow()

    private var page = 1
    /**
     * Pages hold 10 rows and numbering starts at 1.
     */
    val pageSize = 10
    private val totalMutable = MutableStateFlow(0)
    val total: StateFlow<Int> = totalMutable.asStateFlow()

    // 默认近一个月日期范围
    private val dateRangeMutable = MutableStateFlow(Pair("", ""))
    val dateRange: StateFlow<Pair<String, String>> = dateRangeMutable.asStateFlow()

    init {
        val calendar = Calendar.getInstance()
        val endDate = dateFormat.format(calendar.time)
        // A month back clamps the day: from the 31st it lands on the previous month's last day,
        // such as the 30th or the 28th.
        calendar.add(Calendar.MONTH, -1)
        val startDate = dateFormat.format(calendar.time)
        // The range is set before loadBillings so it is in place when the first page is launched.
        dateRangeMutable.value = Pair(startDate, endDate)
        loadBillings(false)
    }

    /**
     * With isRefresh false, paging resets to page 1 with an empty list and hasMore true before
     * launching; with true, current paging state is kept.
     */
    fun loadBillings(isRefresh: Boolean) {
        if (!isRefresh) {
            page = 1
            loadingMutable.value = emptyList()
            hasMoreMutable.value = true
            listMutable.value = IncomeCategory
        }
        // Once hasMore is false, calls with isRefresh true launch nothing.
        if (!hasMoreMutable.value) return
        viewModelScope.launch(block = LoadBillingListPage(this, isRefresh))
    }
}
