/*
 * Keeps the invoice list's date range and loads the list for it. Construction sets the last month
 * and loads; applyDateFilter stores a new range and loads again.
 */
package com.bribelix.android.sell.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.sell.state.InvoiceListState
import app.sell.state.fetchInvoiceList
import com.bribelix.android.sell.api.InvoiceApiService
import dagger.hilt.android.lifecycle.HiltViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class InvoiceListViewModel @Inject constructor(
    val invoiceApiService: InvoiceApiService
) : ViewModel() {

    val _state = MutableStateFlow(InvoiceListState(false, emptyList(), 0, null, "", "", false))
    val uiState: StateFlow<InvoiceListState> = _state.asStateFlow()

    init {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val calendar = Calendar.getInstance()
        // The end date is formatted before the calendar moves, since both come from one mutable
        // Calendar; formatting after the add would put both dates a month back.
        val endDate = dateFormat.format(calendar.time)
        // Calendar clamps the day when the earlier month is shorter, so a start taken from a
        // month's last day lands on the shorter month's last day.
        calendar.add(Calendar.MONTH, -1)
        val startDate = dateFormat.format(calendar.time)
        _state.value = _state.value.copy(
            startDate = startDate,
            endDate = endDate
        )

        viewModelScope.launch { fetchInvoiceList() }
    }

    /** Keeps the picked range and loads its invoices again. */
    fun applyDateFilter(startDate: String, endDate: String) {
        _state.value = _state.value.copy(startDate = startDate, endDate = endDate)
        // Each call starts a new fetch without cancelling one that is still running.
        viewModelScope.launch { fetchInvoiceList() }
    }
}
