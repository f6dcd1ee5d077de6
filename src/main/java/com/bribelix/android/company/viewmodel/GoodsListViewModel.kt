package com.bribelix.android.company.viewmodel

import androidx.lifecycle.viewModelScope
import app.company.state.goodsListJob
import kotlinx.coroutines.launch
import androidx.lifecycle.ViewModel
import app.company.state.GoodsItemState
import app.company.state.GoodsListState
import com.bribelix.android.company.api.GoodsApiService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Goods to pick for a purchase order. goodsListJob loads the list; the screen edits selection and
 * quantities through updateSelectionTotals.
 */
@HiltViewModel
class GoodsListViewModel @Inject constructor(
    val goodsApi: GoodsApiService
) : ViewModel() {
    val mutableUiState = MutableStateFlow(GoodsListState())
    val uiState: StateFlow<GoodsListState> = mutableUiState.asStateFlow()

    init { loadGoods() }

    /** Loads the goods to pick from (goodsListJob) in the ViewModel's scope. */
    fun loadGoods() { viewModelScope.launch { goodsListJob(this@GoodsListViewModel) } }

    /** Stores the edited rows and recounts the selected rows and their total price. */
    fun updateSelectionTotals(items: List<GoodsItemState>) {
        val selected = items.filter { it.isSelected }
        mutableUiState.value = mutableUiState.value.copy(
            goodsStateList = items,
            selectedCount = selected.size,
            totalPrice = selected.sumOf { it.goods.price * it.quantity }
        )
    }
}
