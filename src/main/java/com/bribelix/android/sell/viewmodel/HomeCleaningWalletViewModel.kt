/*
 * Holds the home-cleaning wallet screen's state and starts its loads. Construction sets a
 * four-year date range and an alert text, then launches the token load through loadUserInfo.
 * loadDetail fans out the balance, first-detail-page and date-filter coroutines on the given
 * model's scope, and loadMoreBalanceDetails runs the next-page coroutine. loadBalance writes the
 * wallet API's data or error into the shared state.
 */
package com.bribelix.android.sell.viewmodel

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.baseurl.TokenStore
import app.invoice.InvoiceTitleWrapper
import app.sell.repository.WalletRepository
import app.sell.state.BalanceDetailLoadCoroutine
import app.sell.state.BalanceDetailLoadMoreCoroutine
import app.sell.state.HomeCleaningWalletDateFilterCoroutine
import app.sell.state.HomeCleaningWalletUiState
import app.sell.state.LoadHomeCleaningBalance
import app.sell.state.LoadMoreStatus
import app.sell.state.loadHomeCleaningToken
import app.user.UserPreferences
import com.bribelix.android.sell.data.model.JqFenxiaoDetailData
import dagger.hilt.android.lifecycle.HiltViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class HomeCleaningWalletViewModel @Inject constructor(
    val walletRepository: WalletRepository,
    val walletApi: InvoiceTitleWrapper,
    val tokenManager: TokenStore,
    val userManager: UserPreferences
) : ViewModel() {

    /**
     * Starts with every string empty, no detail data, page 1 and status MORE; init fills in the
     * dates and the alert title.
     */
    private val _uiState = MutableStateFlow(
        HomeCleaningWalletUiState(
            false,
            false,
            null,
            "",
            "",
            "",
            "",
            null,
            emptyList(),
            emptyList(),
            1,
            LoadMoreStatus.MORE
        )
    )
    /** Written by loadHomeCleaningToken under this name. */
    val uiState = _uiState

    init {
        // 初始化默认日期（近4年）
        val date = Date()
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val calendar = Calendar.getInstance()
        calendar.time = date
        // Moves back four years from the same Date that gives the end string, so both ends come
        // from one instant, with the same month and day four years apart.
        calendar.add(Calendar.YEAR, -4)
        val fourYearsAgoString = dateFormat.format(calendar.time)
        val currentDateString = dateFormat.format(date)
        _uiState.value = _uiState.value.copy(
            startTime = fourYearsAgoString,
            endTime = currentDateString,
            alertTitle = "家清网主要数据于4月11日同步完成，4月11日后将陆续开启家清网提现功能。"
        )
        // Runs last, once the dates are already in the state.
        loadUserInfo()
    }

    /**
     * The load runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
     */
    fun loadUserInfo() {
        viewModelScope.launch {
            loadHomeCleaningToken(this@HomeCleaningWalletViewModel)
        }
    }

    /** The next page of the balance details (the list's load-more footer; ViewModelActionRef kind 2). */
    fun loadMoreBalanceDetails() {
        viewModelScope.launch { BalanceDetailLoadMoreCoroutine(this@HomeCleaningWalletViewModel)() }
    }

    fun loadDetail(model: HomeCleaningWalletViewModel, tabIdx: String) {
        // Everything here runs on the passed model's scope, which need not be this instance.
        model.viewModelScope.launch {
            // HomeWalletLoadJob: with the balance, the revenue overview and the first page of details load.
            model.viewModelScope.launch { LoadHomeCleaningBalance(model).load() }
            model.viewModelScope.launch { BalanceDetailLoadCoroutine(model)() }
            // The balance and detail loads are separate launches on the same scope, not children
            // of this outer coroutine. They run alongside the date-filter coroutine, which runs
            // directly in the outer one.
            HomeCleaningWalletDateFilterCoroutine(model, tabIdx)()
        }
    }

    /**
     * Clears isLoading on every outcome. On success fenxiaoDetail holds the data; on a failed
     * result the error gets the exception message, or a fixed fallback text when the message is
     * null.
     */
    internal suspend fun loadBalance(model: HomeCleaningWalletViewModel, tabIdx: String) {
        try {
            model.walletApi.loadInvoiceTitle(tabIdx)
                .onSuccess { data: JqFenxiaoDetailData ->
                    model._uiState.value = model._uiState.value.copy(isLoading = false, fenxiaoDetail = data)
                }
                .onFailure { e ->
                    Log.w("HomeCleaningWalletVM", "获取家清网余额等失败: ${e.message}", e)
                    model._uiState.value = model._uiState.value.copy(
                        isLoading = false,
                        error = e.message ?: "获取家清网余额失败"
                    )
                }
        } catch (e: Exception) {
            // Catches exceptions thrown outside the returned result, such as from the call itself,
            // and uses its own fallback message.
            Log.e("HomeCleaningWalletVM", "获取家清网余额异常", e)
            model._uiState.value = model._uiState.value.copy(
                isLoading = false,
                error = e.message ?: "网络错误"
            )
        }
    }
}
