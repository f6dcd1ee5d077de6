/*
 * Backs a two-tab statement list with one state flow that the page loaders write into.
 * Construction takes a token from the saved state, sets a date range covering the last month and
 * loads page 1 of tab 0. After that, loadMore, refresh and onTabSelected each pick a page number
 * and hand it to loadPage, which launches the loader for the current tab. resolveToken gives
 * loaders a token and reads the token store when the state holds none.
 */
package com.bribelix.android.sell.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.baseurl.TokenStore
import app.invoice.InvoiceTitleWrapper
import app.sell.repository.SellRepository
import app.sell.state.HomeCleaningStatementUiState
import app.sell.state.LoadMoreStatus
import app.sell.state.LoadRakeBackDetailTask
import app.sell.state.CleaningStatementLoader
import dagger.hilt.android.lifecycle.HiltViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@HiltViewModel
class HomeCleaningStatementViewModel @Inject constructor(
    val repository: SellRepository,
    val cleaningApi: InvoiceTitleWrapper,
    private val tokenManager: TokenStore,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * The two Calendar values start one month back and now; init then writes the same range again
     * as yyyy-MM-dd strings.
     */
    private val _uiState = MutableStateFlow(
        HomeCleaningStatementUiState(
            false,
            null,
            "",
            "",
            "",
            Calendar.getInstance().apply { add(Calendar.MONTH, -1) },
            Calendar.getInstance(),
            0,
            emptyList(),
            emptyList(),
            1,
            LoadMoreStatus.MORE
        )
    )
    /** Written by the page loaders (LoadRakeBackDetailTask). */
    val uiState = _uiState

    /**
     * Returns the cached token when it is non-empty. Otherwise it reads the first value of
     * secondaryTokenKey from the data store and returns null if that is null or blank. A usable
     * value is cached in the state, so later calls skip the store.
     */
    internal suspend fun resolveToken(): String? {
        val currentToken = _uiState.value.token
        if (currentToken.isNotEmpty()) return currentToken
        val latestToken = tokenManager.dataStore.data.map { it[TokenStore.secondaryTokenKey] }.first()
        if (latestToken.isNullOrBlank()) return null
        _uiState.value = _uiState.value.copy(token = latestToken)
        return latestToken
    }

    init {
        // 从 SavedStateHandle 获取 token（可能为空）
        val token = savedStateHandle.get<String>("token") ?: ""
        _uiState.value = _uiState.value.copy(token = token)

        // 初始化默认时间范围：近一个月
        val calendar = Calendar.getInstance()
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        calendar.add(Calendar.MONTH, -1)
        val startTime = dateFormat.format(calendar.time)
        val endTime = dateFormat.format(Date())
        _uiState.value = _uiState.value.copy(startTime = startTime, endTime = endTime)

        // 加载第一页
        loadPage(_uiState.value.pageNum)
    }

    private fun loadPage(page: Int) {
        // Only tab indexes 0 and 1 start a load; any other index does nothing.
        when (_uiState.value.currentTabIndex) {
            0 -> {
                viewModelScope.launch {
                    LoadRakeBackDetailTask(this@HomeCleaningStatementViewModel, page).execute()
                }
            }

            1 -> {
                viewModelScope.launch {
                    CleaningStatementLoader(this@HomeCleaningStatementViewModel, page).load()
                }
            }
        }
    }

    fun loadMore() {
        val state = _uiState.value
        // A load already in flight or an exhausted list stops here, so repeated footer triggers
        // don't start a second request.
        if (state.loadMoreStatus == LoadMoreStatus.LOADING || state.loadMoreStatus == LoadMoreStatus.NO_MORE) return
        // LOADING is set before the launch, and it is what the guard above checks on the next
        // call.
        _uiState.value = _uiState.value.copy(error = null, loadMoreStatus = LoadMoreStatus.LOADING)
        loadPage(state.pageNum + 1)
    }

    fun refresh() {
        // Reloads the page number held in the state, not page 1.
        loadPage(_uiState.value.pageNum)
    }

    fun clearError() {
        _uiState.value = _uiState.value.copy(error = null)
    }

    /** A tab was picked (0 income, 1 withdrawals): its list loads from page 1. */
    fun onTabSelected(index: Int) {
        // Resetting pageNum to 1 and the status to MORE reopens load-more for the new tab, which a
        // NO_MORE left from the previous tab would otherwise block.
        _uiState.value = _uiState.value.copy(currentTabIndex = index, pageNum = 1, loadMoreStatus = LoadMoreStatus.MORE)
        loadPage(1)
    }
}
