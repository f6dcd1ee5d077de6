package com.bribelix.android.sell.viewmodel

import app.sell.state.BillingListLoader
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.bribelix.android.sell.api.BillingApiService
import dagger.hilt.android.lifecycle.HiltViewModel
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import app.sell.state.BillingListState

@HiltViewModel
class BillingViewModel @Inject constructor(
    val billingApiService: BillingApiService
) : ViewModel() {

    // State management for billing list
    val listState = mutableStateOf(BillingListState(false, emptyList(), 0, 1, null))

    // Date range: from one month ago at 00:00:00 to today at 23:59:59
    val dateRangeState = mutableStateOf(
        run {
            // Milliseconds are not reset, but this pattern has no millisecond field, so they never
            // show.
            val format: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            val calendar = Calendar.getInstance()
            // The end bound is taken first because the same Calendar is then moved back a month;
            // reordering would shift the end too.
            calendar.set(Calendar.HOUR_OF_DAY, 23)
            calendar.set(Calendar.MINUTE, 59)
            calendar.set(Calendar.SECOND, 59)
            val endTime = format.format(calendar.time)
            // Month subtraction clamps the day: from the 31st it lands on the last day of a
            // shorter month.
            calendar.add(Calendar.MONTH, -1)
            calendar.set(Calendar.HOUR_OF_DAY, 0)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.SECOND, 0)
            val startTime = format.format(calendar.time)
            startTime to endTime
        }
    )

    // Keyword search
    val keyword = mutableStateOf("")

    fun currentListState(): BillingListState = listState.value

    fun getDateRange(): Pair<String, String> = dateRangeState.value

    /** The range the deposit detail shows (start, end as yyyy-MM-dd HH:mm:ss). */
    val dateRange: Pair<String, String>
        @JvmName("dateRangeShown") get() = dateRangeState.value

    /** Page 1 of the team's deposit bills of the range (BillingListLoader). */
    fun getDepositList() {
        viewModelScope.launch { BillingListLoader(this@BillingViewModel, 1).load() }
    }

    /** The next page, while fewer bills than the total are loaded and none is loading. */
    fun loadMoreData() {
        val state = listState.value
        if (state.isLoading || state.billingList.size >= state.total) return
        viewModelScope.launch { BillingListLoader(this@BillingViewModel, state.currentPage + 1).load() }
    }
}
