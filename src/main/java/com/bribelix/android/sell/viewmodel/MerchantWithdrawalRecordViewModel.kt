/*
 * Holds the state of a merchant withdrawal-record screen in a StateFlow, with the date range kept
 * as yyyy-MM-dd strings. Construction only fills in a default range from one month back to today
 * and starts no load. A load begins through loadRecords or setDateRange. setDateRange first clears
 * records and totalCount, and each load launches loadMerchantWithdrawRecords on viewModelScope.
 */
package com.bribelix.android.sell.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.sell.repository.WalletRepository
import app.sell.state.MerchantWithdrawalRecordUiState
import app.sell.state.loadMerchantWithdrawRecords
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

/**
 * 商户提现记录 ViewModel
 */
@HiltViewModel
class MerchantWithdrawalRecordViewModel @Inject constructor(
    val walletRepository: WalletRepository
) : ViewModel() {

    val _uiState = MutableStateFlow(
        MerchantWithdrawalRecordUiState()
    )
    val state: StateFlow<MerchantWithdrawalRecordUiState> = _uiState.asStateFlow()

    init {
        // The pattern uses the device locale. end is formatted before the calendar moves back, so
        // end is today and start is the same day one calendar month earlier.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val calendar = Calendar.getInstance()
        val end = dateFormat.format(calendar.time)
        calendar.add(Calendar.MONTH, -1)
        val start = dateFormat.format(calendar.time)
        _uiState.value = _uiState.value.copy(startDate = start, endDate = end)
    }

    /**
     * Each call starts a separate coroutine, and earlier ones keep running.
     */
    fun loadRecords() {
        viewModelScope.launch {
            loadMerchantWithdrawRecords()
        }
    }

    /** Keeps the picked days (yyyy-MM-dd) and loads the records of that range. */
    fun setDateRange(start: String, end: String) {
        _uiState.value = _uiState.value.copy(startDate = start, endDate = end, records = emptyList(), totalCount = 0)
        loadRecords()
    }
}
