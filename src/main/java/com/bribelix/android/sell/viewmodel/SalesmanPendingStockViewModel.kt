/*
 * Holds three state flows for pending stock, each exposed read-only: a list state starting at
 * PendingStockUiState.Loading, FrozenBillingItem entries and FrozenRefundItem entries. Nothing in
 * this class loads or changes them.
 */
package com.bribelix.android.sell.viewmodel

import app.sell.state.PendingStockUiState
import com.bribelix.android.sell.data.model.FrozenBillingItem
import com.bribelix.android.sell.data.model.FrozenRefundItem
import com.bribelix.android.sell.api.SellApiService
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class SalesmanPendingStockViewModel @Inject constructor(
    val sellApi: SellApiService
) : ViewModel() {

    /**
     * Typed Any, so any object can be stored, not just PendingStockUiState values.
     */
    val listState = MutableStateFlow<Any>(PendingStockUiState.Loading)
    val listFlow: StateFlow<Any> = listState.asStateFlow()

    /**
     * Both item lists start empty.
     */
    val filterState = MutableStateFlow<List<FrozenBillingItem>>(emptyList())
    val filterFlow: StateFlow<List<FrozenBillingItem>> = filterState.asStateFlow()

    val searchState = MutableStateFlow<List<FrozenRefundItem>>(emptyList())
    val searchFlow: StateFlow<List<FrozenRefundItem>> = searchState.asStateFlow()
}
