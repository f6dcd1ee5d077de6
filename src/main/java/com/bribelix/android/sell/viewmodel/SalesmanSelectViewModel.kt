/*
 * Holds the salesman picker's Compose state: the salesman list, the chosen salesman and that
 * salesman's sales performance. The list load starts as soon as the view model is created.
 * Performance loads only once a salesman is chosen, for start and end strings the caller supplies.
 * Exporting hands the view model, callback, range and context to ExportSalesmanReportJob.
 */
package com.bribelix.android.sell.viewmodel

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import app.sell.state.ExportSalesmanReportJob
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bribelix.android.sell.api.SellApiService
import com.bribelix.android.sell.data.model.SalesmanItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.sell.state.loadSalesPerformance
import app.sell.state.loadSalesmanList
import app.sell.state.SalesPerformanceState
import app.sell.state.SalesmanListState
import app.user.UserPreferences

@HiltViewModel
class SalesmanSelectViewModel @Inject constructor(
    val api: SellApiService,
    userManager: UserPreferences
) : ViewModel() {

    val _salesmanState = mutableStateOf(SalesmanListState(false, emptyList(), null))
    /**
     * Same MutableState object as _salesmanState, not a copy, so a write through either name is
     * seen through both.
     */
    val salesmanList = _salesmanState

    private val selectedSalesmanState = mutableStateOf<SalesmanItem?>(null)
    val selectedSalesman = selectedSalesmanState

    val _performanceState = mutableStateOf(SalesPerformanceState(false, emptyList(), null))
    val pageState = _performanceState

    init {
        viewModelScope.launch { loadSalesmanList() }
    }

    fun loadSalesmanData(startTime: String, endTime: String) {
        // Both early returns make the call a silent no-op: with no salesman chosen, or one without
        // a shopId, nothing is launched and pageState keeps its last value.
        val salesman = selectedSalesmanState.value ?: return
        val shopId = salesman.shopId ?: return
        viewModelScope.launch { loadSalesPerformance(startDate = startTime, endDate = endTime, salesmanId = shopId) }
    }

    /** Saves the server's picture of the chosen salesman's report of the range (yyyy-MM-dd) to the gallery. */
    suspend fun exportSalesmanReport(onResult: (Result<String>) -> Unit, startDate: String, endDate: String, context: Context) =
        ExportSalesmanReportJob(this, onResult, startDate, endDate, context).run()
}
