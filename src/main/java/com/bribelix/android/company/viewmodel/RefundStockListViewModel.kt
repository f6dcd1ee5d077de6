/*
 * Holds the refund stock list screen's state in Compose state and loads it through
 * LoadRefundStockListAction, which gets the view model itself. Creation sets a date range from one
 * month back to today and starts the first load. A tab change clears the records, returns to page
 * 1 and loads again.
 */
package com.bribelix.android.company.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bribelix.android.company.api.StockApiService
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.company.state.LoadRefundStockListAction
import app.company.state.RefundStockListUiState
import app.user.UserPreferences

@HiltViewModel
class RefundStockListViewModel @Inject constructor(
    val stockApi: StockApiService,
    val userManager: UserPreferences
) : ViewModel() {
    var uiState by mutableStateOf(
        RefundStockListUiState(false, emptyList(), null, 0, Calendar.getInstance(), Calendar.getInstance(), "", "", 1, 10, 0, false)
    )

    /**
     * Declared above init because initializers and init blocks run in order. Moved below init, it
     * would still be null when init formats the dates.
     */
    val dateFormat = java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.getDefault())

    init {
        val calendar = java.util.Calendar.getInstance()
        // Cloned before the month is subtracted, so the end stays at now while the same calendar
        // moves back.
        val endCal = calendar.clone() as java.util.Calendar
        calendar.add(java.util.Calendar.MONTH, -1)
        val startCal = calendar.clone() as java.util.Calendar
        
        // The end string gets 23:59:59 added, so the whole last day falls inside the range. The
        // start string is the bare day.
        uiState = uiState.copy(
            startDate = startCal,
            endDate = endCal,
            startDateString = dateFormat.format(startCal.time),
            endDateString = dateFormat.format(endCal.time) + " 23:59:59"
        )
        loadRefunds()
    }

    fun loadRefunds() { viewModelScope.launch { LoadRefundStockListAction(this@RefundStockListViewModel)() } }

    /** A new tab reloads from page 1 with that tab's type. */
    fun onTabSelected(tab: Int) { uiState = uiState.copy(selectedTab = tab, records = emptyList(), currentPage = 1, isEndOfList = false); loadRefunds() }
}
