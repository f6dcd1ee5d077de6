/*
 * Loads stock items into itemsState at construction through SalesmanRefundStockLoadCoroutine and
 * returns chosen quantities. goToRefund turns the selection into ReturnStockItem entries for
 * SalesmanRefundStockSubmitter. On success it navigates to salesman_refund_history with
 * launchSingleTop, so repeated success does not stack copies. An error is shown through
 * InvoiceTitleWrapper.showError with the app context.
 */
package com.bribelix.android.sell.viewmodel

import app.sell.repository.SellRepository
import app.sell.state.ResultState
import app.sell.repository.fetchStockList
import com.bribelix.android.sell.data.model.StockItem
import app.sell.state.SalesmanRefundStockLoadCoroutine
import app.user.UserPreferences
import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import app.invoice.InvoiceTitleWrapper
import app.sell.state.SalesmanRefundStockSubmitter
import com.bribelix.android.sell.data.model.ReturnStockItem
import toast.AppContext
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * 经理退货ViewModel
 */
@HiltViewModel
class SalesmanRefundStockViewModel @Inject constructor(
    val sellRepository: SellRepository,
    val userManager: UserPreferences
) : ViewModel() {

    val itemsState = MutableStateFlow<ResultState>(ResultState.Loading)
    val itemsFlow: StateFlow<ResultState> = itemsState.asStateFlow()

    val selectedState = MutableStateFlow<List<StockItem>>(emptyList())
    val selectedFlow: StateFlow<List<StockItem>> = selectedState.asStateFlow()

    /**
     * Starts false, unlike the loading flags of the other list view models.
     */
    val loadingState = MutableStateFlow(false)
    val loadingFlow: StateFlow<Boolean> = loadingState.asStateFlow()


    // 搜索条件
    var queryCode = ""
    /**
     * queryCode and queryName hold the search text, and both start empty.
     */
    var queryName = ""

    init {
        // 自动加载数据
        viewModelScope.launch { SalesmanRefundStockLoadCoroutine(viewModel = this@SalesmanRefundStockViewModel)() }
    }

    /** 归还: returns the counts entered to the upper shop, then opens the refund history. */
    fun goToRefund(navController: NavController) {
        // The selection is read before the launch, and only positive counts go: A:3, B:0, C:2
        // become (A, 3) and (C, 2). An all-zero selection hands the submitter an empty list.
        val refund = selectedState.value.filter { it.nums > 0 }.map { ReturnStockItem(it.productId, it.nums) }
        viewModelScope.launch {
            SalesmanRefundStockSubmitter(
                this@SalesmanRefundStockViewModel, refund,
                onSuccess = { navController.navigate("salesman_refund_history") { launchSingleTop = true } },
                onError = { InvoiceTitleWrapper.showError(AppContext.context, it) }
            ).submit()
        }
    }

}
