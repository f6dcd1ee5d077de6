/*
 * Holds the add-stock screen for one target shop in a single state flow, always changed by copying
 * the current value. setShop stores the shop and nickname, then starts two loaders side by side:
 * one gets only the view model, the other also gets the shop id. mergeStockItems builds
 * combinedStockList from managerStockList and teamMemberStockList. The user then sets per-row
 * quantities through updateSelectedCount. submitStock passes the view model to the transfer
 * coroutine with type 11, and clearShop and clearError reset the success flag and the error.
 */
package com.bribelix.android.company.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.company.state.CombinedStockItem
import app.company.state.TeamMemberAddStockUiState
import app.company.state.loadStockListCoroutine
import app.company.state.loadStockListCoroutine2
import app.company.state.submitStockTransferCoroutine
import app.user.UserPreferences
import com.bribelix.android.company.api.StockApiService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class TeamMemberAddStockViewModel @Inject constructor(
    val stockApi: StockApiService,
    val userManager: UserPreferences,
) : ViewModel() {
    /**
     * Not private, so any function handed this view model, including the companion's
     * mergeStockItems, can read and replace the state.
     */
    val _uiState = MutableStateFlow(TeamMemberAddStockUiState())
    /**
     * The same MutableStateFlow object, not a read-only view, so writes through either name are
     * the same write.
     */
    val uiState = _uiState

    fun setShop(shopId: String, nickName: String) {
        // The target is written before either launch, so both loaders already see the new shop in
        // the state when they run.
        this._uiState.value = this._uiState.value
            .copy(targetShopId = shopId, targetNickName = nickName)
        // The two launches are separate children of viewModelScope, so neither waits for the other
        // and no finishing order is fixed. A new setShop starts fresh loads without cancelling
        // earlier ones.
        viewModelScope.launch { loadStockListCoroutine(this@TeamMemberAddStockViewModel) }
        viewModelScope.launch { loadStockListCoroutine2(this@TeamMemberAddStockViewModel, shopId) }
    }

    /** Moves the entered quantities from the user's stock to the target shop (type 11: add stock). */
    fun submitStock() {
        // Each call launches its own submission; nothing here stops a second tap from submitting
        // again.
        viewModelScope.launch { submitStockTransferCoroutine(this@TeamMemberAddStockViewModel, 11) }
    }

    fun clearShop() {
        // Only the success flag is reset; the target shop, the lists and the entered quantities
        // stay as they are.
        this._uiState.value = this._uiState.value
            .copy(isSubmitSuccess = false)
    }

    /**
     * Every row whose productId matches gets the count, with no range check. Example: rows A and B
     * with updateSelectedCount(4, "B") give B addQuantity 4 and leave A as it was.
     */
    fun updateSelectedCount(count: Int, productId: String) {
        val updatedList = this._uiState
            .value
            .combinedStockList
            .map { item ->
                if (item.productId == productId) {
                    item.copy(addQuantity = count)
                } else {
                    item
                }
            }
        // StateFlow drops values equal to the current one, so an unknown productId, which yields
        // an equal list, emits nothing.
        _uiState.value = this._uiState.value.copy(combinedStockList = updatedList)
    }

    fun clearError() {
        this._uiState.value = this._uiState.value
            .copy(error = null)
    }

    companion object {
        /**
         * Rows follow the manager list: products only the member holds are dropped, and a missing
         * member entry gives currentStock 0. Example: manager A=5, B=2 and member B=3, C=1 give A
         * 5/0 and B 2/3. Every merge resets addQuantity to 0.
         */
        fun mergeStockItems(viewModel: TeamMemberAddStockViewModel) {
            val managerList = viewModel._uiState.value.managerStockList
            val memberList = viewModel._uiState.value.teamMemberStockList
            val combined = managerList.map { managerItem ->
                val memberItem = memberList.firstOrNull { it.productId == managerItem.productId }
                CombinedStockItem(
                    productId = managerItem.productId,
                    productName = managerItem.product.name,
                    coverImg = managerItem.product.coverImg,
                    managerStock = managerItem.availableStock,
                    currentStock = memberItem?.availableStock ?: 0,
                    addQuantity = 0
                )
            }
            // Replacing the list discards any quantities the user had already entered.
            viewModel._uiState.value = viewModel._uiState.value
                .copy(combinedStockList = combined)
        }
    }
}
