/*
 * A single-argument callback that uses actionType to pick the concrete types that viewModel and
 * productId are cast to. It then either rewrites one entry's quantity or selection in that view
 * model's state, or launches a request. productId usually carries the row's item, from which an id
 * is read. A mismatch between actionType and the passed objects fails on the first cast with a
 * ClassCastException.
 */
package app.ui.compose

import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import app.company.state.CustomerManagementUiState
import app.company.state.GoodsItemState
import app.company.state.InventoryItemState
import app.company.state.MemberSelection
import app.company.state.TripRefundStockItem
import app.sell.state.calculateMoneyCoroutine
import app.sell.state.SendNotificationCoroutine
import com.bribelix.android.company.viewmodel.GoodsListViewModel
import com.bribelix.android.company.viewmodel.StockInventoryNewViewModel
import com.bribelix.android.company.viewmodel.TeamMemberSelectionViewModel
import com.bribelix.android.company.viewmodel.TripRefundStockViewModel
import com.bribelix.android.sell.data.model.CreateBillingItem
import com.bribelix.android.sell.data.model.MerchantApplicationItem
import com.bribelix.android.sell.data.model.SellProduct
import com.bribelix.android.sell.data.model.StockItem
import com.bribelix.android.sell.viewmodel.MerchantApplicationViewModel
import com.bribelix.android.sell.viewmodel.SalesmanRefundStockViewModel
import com.bribelix.android.sell.viewmodel.SellBlingCreateViewModel
import kotlinx.coroutines.launch

/**
 * 单参数回调, 按 actionType 分派:
 * 更新对应 ViewModel 的 mutableUiState 中的数量/选中状态, 或发起对应请求
 */
class ProductQuantityUpdater(val actionType: Int, val viewModel: Any, val productId: Any) : (Any?) -> Any? {
    /**
     * The meaning of p1 depends on the branch: a String for 0 and 5, a Boolean for 3, and a Number
     * for the rest. The result is always Unit.
     */
    override fun invoke(p1: Any?): Any? {
        when (actionType) {
            0 -> {
                // Here productId holds the screen state and viewModel holds a two-String function.
                // The function receives the user id and the current tab converted to text.
                val userId = p1 as String
                @Suppress("UNCHECKED_CAST")
                val state = this.productId as State<CustomerManagementUiState>
                @Suppress("UNCHECKED_CAST")
                val onSelected = this.viewModel as (String, String) -> Any?
                onSelected(userId, state.value.currentTab.toString())
            }

            1 -> {
                val viewModel = this.viewModel as GoodsListViewModel
                val productId = (this.productId as GoodsItemState).goods.id
                val newQuantity = (p1 as Number).toInt()

                val mutableUiState = viewModel.mutableUiState
                val items = mutableUiState.value.goodsStateList.toMutableList()
                val index = items.indexOfFirst { it.goods.id == productId }
                // If no row has the id, nothing is written. Otherwise the edited copy goes to
                // updateSelectionTotals instead of being assigned here, and the quantity is not
                // clamped.
                if (index != -1) {
                    items[index] = items[index].copy(quantity = newQuantity)
                    viewModel.updateSelectionTotals(items)
                }
            }

            2 -> {
                val viewModel = this.viewModel as StockInventoryNewViewModel
                val productId = (this.productId as InventoryItemState).product.id
                val newQuantity = (p1 as Number).toInt()
                val mutableUiState = viewModel.mutableUiState
                // Every row with a matching id is rebuilt with the new quantity, which is not
                // clamped. The state is reassigned even when no row matched.
                val items = mutableUiState.value.inventoryItems.map { prod ->
                    if (prod.product.id == productId) {
                        InventoryItemState(prod.product, newQuantity)
                    } else {
                        prod
                    }
                }
                mutableUiState.value = mutableUiState.value.copy(inventoryItems = items)
            }

            3 -> {
                val viewModel = this.viewModel as TeamMemberSelectionViewModel
                val salesman = (this.productId as MemberSelection).salesman
                // This only checks the type. The value of p1 is ignored, and the member's
                // selection is flipped instead.
                p1 as Boolean

                val memberSelections = viewModel._uiState.value.memberSelections.map {
                    if (it.salesman == salesman) {
                        it.copy(isSelected = !it.isSelected)
                    } else {
                        it
                    }
                }
                // isAllSelected is true for an empty list or when every member is selected. For
                // example, with two members of which one is selected, toggling the other sets it
                // to true.
                viewModel._uiState.value = viewModel._uiState.value.copy(
                    memberSelections = memberSelections,
                    isAllSelected = memberSelections.isEmpty() || memberSelections.all { it.isSelected }
                )
            }

            4 -> {
                val viewModel = this.viewModel as TripRefundStockViewModel
                val itemId = (this.productId as TripRefundStockItem).item.id
                val quantity = (p1 as Number).toInt()

                val updatedItems = viewModel.selectedItemsState.value.toMutableList()
                val index = updatedItems.indexOfFirst { it.item.id == itemId }
                if (index != -1) {
                    val currentItem = updatedItems[index]
                    // 数量不能超过可用库存，且不能小于0
                    val validQty = quantity.coerceIn(0, currentItem.item.availableStock)
                    updatedItems[index] =
                        TripRefundStockItem(currentItem.item, validQty)
                    // A new list is assigned rather than mutated in place, so observers of
                    // selectedItemsState see a changed value.
                    viewModel.selectedItemsState.value = updatedItems
                }
            }

            5 -> {
                val viewModel = this.viewModel as MerchantApplicationViewModel
                val type = p1 as String
                val applyNo = (this.productId as MerchantApplicationItem).applyNo

                viewModel.viewModelScope.launch {
                    // The notification is sent in the background; this call returns before it
                    // completes.
                    SendNotificationCoroutine(viewModel, type, applyNo)()
                }
            }

            6 -> {
                val viewModel = this.viewModel as SalesmanRefundStockViewModel
                val itemId = (this.productId as StockItem).id
                val quantity = (p1 as Number).toInt()
                // 更新选中列表中的数量
                val updatedItems = viewModel.selectedState.value.toMutableList()
                val index = updatedItems.indexOfFirst { it.id == itemId }
                if (index != -1) {
                    val item = updatedItems[index]
                    // 数量不能超过可用库存，且不能小于0
                    val validQty = quantity.coerceIn(0, item.availableStock)
                    // copy keeps every other field of the stock item and changes only nums.
                    updatedItems[index] = item.copy(nums = validQty)
                    viewModel.selectedState.value = updatedItems
                }
            }

            else -> {
                val viewModel = this.viewModel as SellBlingCreateViewModel
                val productId = (this.productId as SellProduct).id
                val quantity = (p1 as Number).toInt()

                val quantities = viewModel._amount.value.toMutableMap()
                // A zero or negative quantity removes the product from the map, and a positive one
                // is stored as a Double. For example, 3 is stored as 3.0, and 0 deletes the entry.
                if (quantity <= 0) quantities.remove(productId) else quantities[productId] =
                    quantity.toDouble()
                viewModel._amount.value = quantities

                // The map is re-read after assignment, and entries are turned into billing items
                // with Int counts. For example, {A=3.0} becomes one item (A, 3).
                val quantitiesMap = viewModel._amount.value.filter { it.value > 0 }
                val items = quantitiesMap.map { CreateBillingItem(it.key, it.value.toInt()) }
                // With no items left, the total is reset to 0.0 without a request. Otherwise each
                // call launches its own calculation, and nothing here cancels an earlier one.
                if (items.isEmpty()) {
                    viewModel._total.value = 0.0
                } else {
                    viewModel.viewModelScope.launch {
                        calculateMoneyCoroutine(viewModel, items)
                    }
                }
            }
        }
        return Unit
    }

}
