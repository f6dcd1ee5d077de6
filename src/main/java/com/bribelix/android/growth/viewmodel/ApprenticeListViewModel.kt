/*
 * Holds the apprentice list screen's state as flows: a load result, the raw list, a search keyword
 * and a stream of transfer outcomes. apprenticeListFlow re-filters the raw list whenever the list
 * or the keyword changes. isLoading and errorMessageFlow are derived from the load result and the
 * transfer outcomes for the screen to show. A load starts at construction and runs again on each
 * emission of the session's current user.
 */
package com.bribelix.android.growth.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import apprentice.ApprenticeRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import app.defaults.ApprenticeListError
import session.UserSessionManager
import app.defaults.ApprenticeListLoading
import app.defaults.ApprenticeListResult
import app.defaults.loadApprentices as loadApprenticeList
import com.bribelix.android.user.data.model.ApprenticeItem
import com.bribelix.android.sell.data.model.SalesmanItem

@HiltViewModel
class ApprenticeListViewModel @Inject constructor(
    val apprenticeRepository: ApprenticeRepository,
    val userSession: UserSessionManager
) : ViewModel() {

    /**
     * Starts as ApprenticeListLoading, so isLoading is true before any load finishes;
     * loadStateFlow is its read-only view.
     */
    val _loadState = MutableStateFlow<ApprenticeListResult>(ApprenticeListLoading)
    val loadStateFlow: StateFlow<ApprenticeListResult> = _loadState.asStateFlow()

    val apprenticeList = MutableStateFlow<List<ApprenticeItem>>(emptyList())

    // 可接收转移的业务员（loadSalesmanCandidates 写入）
    val salesmanCandidates = MutableStateFlow<List<SalesmanItem>>(emptyList())

    val searchKeyword = MutableStateFlow<String?>(null)

    /**
     * The match is a case-sensitive substring test on nickName, and a null or blank keyword such
     * as "  " keeps the whole list. Upstream stops five seconds after the last collector leaves,
     * and collectors see an empty list until the first combine.
     */
    val apprenticeListFlow: StateFlow<List<ApprenticeItem>> = combine(apprenticeList, searchKeyword) { list, keyword ->
        if (keyword.isNullOrBlank()) list else list.filter { it.nickName.contains(keyword) }
    }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = emptyList()
        )

    /**
     * This has no replay or buffer, so emit waits for active collectors, and an outcome emitted
     * while nobody collects is dropped.
     */
    val _transferEvent = MutableSharedFlow<Result<String>>()
    val eventFlow: SharedFlow<Result<String>> = _transferEvent.asSharedFlow()

    /** True while the list loads (ApprenticeListScreen shows it). */
    val isLoading: StateFlow<Boolean> = _loadState.map { it is ApprenticeListLoading }
        .stateIn(viewModelScope, SharingStarted.Eagerly, true)

    /** Messages of a failed load and of a transfer's outcome (as ResultMessageCollector words it), for the screen's toast. */
    val errorMessageFlow: Flow<String?> = merge(
        _loadState.map { (it as? ApprenticeListError)?.message },
        _transferEvent.map { r -> r.fold({ it }, { it.message ?: "操作失败" }) }
    )

    init {
        loadApprentices()
        viewModelScope.launch {
            // The collection lives as long as viewModelScope, so every user change reloads the
            // list until the view model is cleared.
            userSession.currentUser.collect { loadApprentices() }
        }
    }

    /**
     * The import alias is needed here, because without it this call would resolve to this member
     * and call itself forever.
     */
    fun loadApprentices() {
        loadApprenticeList()
    }
}
