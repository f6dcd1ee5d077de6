/*
 * Backs the customer debt list. State holds paging (page 1, size 10), the tab, the salesman
 * filter, the date range and the results. init sets a one-month range ending today and starts the
 * first load. loadDebts passes its reset flag and this view model to loadDebtDetailsCoroutine.
 */
package com.bribelix.android.company.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.baseurl.SessionStore
import com.bribelix.android.company.api.CustomerBillingApiService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.company.state.CustomerDebtUiState
import app.company.state.loadDebtDetailsCoroutine
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

@HiltViewModel
class CustomerDebtViewModel @Inject constructor(
    val api: CustomerBillingApiService,
    authStateManager: SessionStore
) : ViewModel() {

    val _state = MutableStateFlow(CustomerDebtUiState(pageNum = 1, pageSize = 10, currentTab = 0, error = null, salesmanName = "", startTime = "", endTime = "", debtDetailsList = emptyList(), isLoading = false, hasMore = false))
    val stateFlow: StateFlow<CustomerDebtUiState> = _state.asStateFlow()
    /**
     * This is the same object as _state. stateFlow is the read-only view, and this getter hands
     * out the writable flow.
     */
    val state: MutableStateFlow<CustomerDebtUiState> get() = _state

    fun updateSalesmanName(name: String) {
        // This only stores the name; nothing is searched until updateDateRange or loadDebts runs.
        _state.update { it.copy(salesmanName = name) }
    }

    /** Searches the new date range (and the typed salesman name) from page 1. */
    fun updateDateRange(startDate: String, endDate: String) = app.ui.compose.CustomerDebtSearchReference(this)(startDate, endDate)

    fun clearError() {
        _state.update { it.copy(error = null) }
    }

    init {
        val calendar = Calendar.getInstance()
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

        val endDate = format.format(calendar.time)
        // Steps back one calendar month, with the day clamped to the end of a shorter month.
        calendar.add(Calendar.MONTH, -1)
        val startDate = format.format(calendar.time)

        _state.update { it.copy(startTime = startDate, endTime = endDate) }
        loadDebts(reset = false)
    }

    fun loadDebts(reset: Boolean) {
        viewModelScope.launch { loadDebtDetailsCoroutine(reset, this@CustomerDebtViewModel) }
    }
}
