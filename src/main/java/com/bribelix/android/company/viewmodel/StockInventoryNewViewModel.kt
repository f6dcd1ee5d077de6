package com.bribelix.android.company.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bribelix.android.company.api.GoodsApiService
import com.bribelix.android.company.api.StockApiService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.company.state.InventoryListLoader
import app.company.state.StockChangeSubmitter2
import app.company.state.StockInventoryNewState

@HiltViewModel
class StockInventoryNewViewModel @Inject constructor(
    val goodsApi: GoodsApiService,
    val stockApi: StockApiService
) : ViewModel() {
    val mutableUiState = MutableStateFlow(StockInventoryNewState())
    val uiState: StateFlow<StockInventoryNewState> = mutableUiState.asStateFlow()

    init { setCurrentDate() }

    fun loadGoods(page: Int, isLoadMore: Boolean) { viewModelScope.launch { InventoryListLoader(this@StockInventoryNewViewModel, page, isLoadMore).load() } }

    /** Sends the entered changes as one stock change (StockChangeSubmitter2). */
    fun submit() { viewModelScope.launch { StockChangeSubmitter2(this@StockInventoryNewViewModel).submit() } }

    fun setDescription(description: String) { mutableUiState.value = mutableUiState.value.copy(remark = description) }

    /** The product search's text; the goods reload when 搜索 is pressed (StockInventoryScreenContent). */
    fun setSearchQuery(query: String) { mutableUiState.value = mutableUiState.value.copy(searchQuery = query) }

    fun resetForm() {
        // Replacing the whole state clears every field, and the date is then set again so that a
        // reset form shows today.
        mutableUiState.value = StockInventoryNewState()
        setCurrentDate()
    }

    fun setCurrentDate() {
        // Formats the date with the device's default locale and time zone.
        val sdf = java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.getDefault())
        mutableUiState.value = mutableUiState.value.copy(inventoryDate = sdf.format(java.util.Date()))
    }

    /** The first page, replacing the list (InventoryListLoader replaces when its flag is set). */
    fun loadProducts() = loadGoods(1, true)

    /** The next page, added after the rows held (as the screen's scroll collector asks for it). */
    fun loadMore() = loadGoods(mutableUiState.value.currentPage + 1, false)

    fun clearError() { mutableUiState.value = mutableUiState.value.copy(error = null) }

    fun showConfirmDialog() { mutableUiState.value = mutableUiState.value.copy(showConfirmDialog = true) }

    fun cancelSubmit() { mutableUiState.value = mutableUiState.value.copy(showConfirmDialog = false) }

    fun confirmSubmit() {
        cancelSubmit()
        submit()
    }
}
