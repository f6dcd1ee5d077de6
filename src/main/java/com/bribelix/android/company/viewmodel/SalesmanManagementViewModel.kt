/*
 * Drives the salesman management screen: a StateFlow of list, search and promotion-card state, a
 * list reload on each search, and promotion progress fetched per salesman on demand. Each list
 * load gets a rising request id, so isLatestRequest can tell a late answer to an older search from
 * the newest one. Creation runs the two init blocks in order: first the list load, then the
 * collector.
 */
package com.bribelix.android.company.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.SalesDataProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.billing.data.CompanyRepository
import app.billing.data.PromotionRemoteDataSource
import app.company.state.LoadPromotionProcessJob
import app.company.state.SalesmanManagementUiState
import app.company.state.loadSalesmanList
import app.company.state.salesmanCollectJob

@HiltViewModel
class SalesmanManagementViewModel @Inject constructor(
    val repository: CompanyRepository,
    val promotionRepository: PromotionRemoteDataSource,
    val promotionManager: SalesDataProvider
) : ViewModel() {

    val mutableUiState = MutableStateFlow(
        SalesmanManagementUiState(
            false, emptyList(), 0, "", "\u5168\u90e8\u804c\u4f4d",
            emptyMap(), emptySet(), emptySet(), emptyMap(), false, null
        )
    )
    val uiState: StateFlow<SalesmanManagementUiState> = mutableUiState.asStateFlow()

    /**
     * Raised on every loadSalesmen call. Only the value at the moment of the check counts as
     * latest.
     */
    var requestCounter = 0L
    init { loadData() }
    // Whether the promotion system is on, into showPromotionSystem (SalesmanCollectJob).
    init { viewModelScope.launch { salesmanCollectJob(this@SalesmanManagementViewModel) } }

    /** Loads the salesman list. */
    private fun loadData() { loadSalesmen(this) }

    fun fetchIfAbsent(userId: String) {
        val state = mutableUiState.value
        // Skips ids whose progress is already held or being loaded. This check adds nothing to
        // loadingSalesmanIds itself.
        if (!state.promotionProcesses.containsKey(userId) && !state.loadingSalesmanIds.contains(userId)) {
            viewModelScope.launch { LoadPromotionProcessJob(this@SalesmanManagementViewModel, userId).run() }
        }
    }

    fun updateSearchQuery(query: String) {
        mutableUiState.update { it.copy(searchQuery = query) }
    }

    fun loadSalesmen() = loadSalesmen(this)

    /** Loads the list again (the promotion screen does so each time it opens). */
    fun refreshLoad() = loadSalesmen()

    /** A salesman's promotion progress, fetched once; nothing for a salesman without an id. */
    fun loadProcessDetail(userId: String?) {
        if (userId != null) fetchIfAbsent(userId)
    }

    /** Opens or closes a salesman's promotion card. */
    fun togglePromotionExpand(userId: String) {
        mutableUiState.update {
            // Adds the id when it is absent and removes it when present, so two calls restore the
            // old set.
            it.copy(expandedSalesmanIds = if (userId in it.expandedSalesmanIds) it.expandedSalesmanIds - userId else it.expandedSalesmanIds + userId)
        }
    }

    /** Keeps the typed name and loads the salesmen it matches. */
    fun onSearchQueryChange(query: String) {
        updateSearchQuery(query)
        // The query is stored first, then passed on directly rather than read back from state.
        loadSalesmen(this, query)
    }

    companion object {
        fun loadSalesmen(vm: SalesmanManagementViewModel, name: String? = null) {
            // Example: two searches in a row get ids 2 and 3. When the answer for id 2 arrives,
            // isLatestRequest(vm, 2) is false because the counter is now 3.
            vm.requestCounter++; val requestId = vm.requestCounter
            vm.viewModelScope.launch { vm.loadSalesmanList(name, null, requestId) }
        }
        fun isLatestRequest(vm: SalesmanManagementViewModel, id: Long) = id == vm.requestCounter
    }
}
