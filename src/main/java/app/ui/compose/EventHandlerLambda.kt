/*
 * Packs many list-row click actions into one no-argument callback: caseIndex picks a branch, and
 * target and argument are cast to the types that branch needs. Most branches pass an item's id to
 * a callback, navigate to a route built from an id, or edit a view model's UI state. Several
 * branches launch their work in the view model's scope, so the click returns at once. Each index
 * must be paired with objects of matching types, because a mismatch fails only when the handler is
 * invoked.
 */
package app.ui.compose

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.UriHandler
import androidx.navigation.NavController
import com.bribelix.android.company.api.AddressItem
import com.bribelix.android.company.api.BuyerItem
import com.bribelix.android.company.api.PricingTemplateItem
import com.bribelix.android.company.api.ProductItem
import com.bribelix.android.company.api.TagItem
import com.bribelix.android.company.data.model.OrderItem
import com.bribelix.android.company.viewmodel.CustomerTransferViewModel
import com.bribelix.android.company.viewmodel.GoodsListViewModel
import com.bribelix.android.company.viewmodel.OrderListViewModel
import com.bribelix.android.company.viewmodel.PricingTemplateViewModel
import com.bribelix.android.company.viewmodel.SalesmanManagementViewModel
import com.bribelix.android.mailbox.data.AdminLetter
import com.bribelix.android.mailbox.data.Attachment
import com.bribelix.android.mailbox.data.Letter
import com.bribelix.android.mailbox.viewmodel.LetterManagementViewModel
import com.bribelix.android.sell.data.model.Area
import com.bribelix.android.sell.data.model.InvoiceTitle
import com.bribelix.android.sell.data.model.MerchantApplicationItem
import com.bribelix.android.sell.data.model.SalesmanItem
import com.bribelix.android.sell.viewmodel.InvoiceOrderListViewModel
import com.bribelix.android.sell.viewmodel.InvoiceTitleViewModel
import com.bribelix.android.sell.viewmodel.MerchantApplicationViewModel
import app.mailbox.state.MarkInProgressAction
import app.mailbox.ui.ReloadLettersAction
import app.company.state.confirmReceipt
import app.sell.state.ConfirmOrderReceiptAction
import app.sell.state.DeleteInvoiceTitleJob
import app.sell.state.cancelInternetApplyCoroutine
import app.company.state.GoodsItemState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * target is usually the callback, controller or view model being acted on, and argument is the
 * clicked item. Cases 7, 11 and 13 swap those roles, so check the branch before building an
 * instance for it.
 */
class EventHandlerLambda(
    val caseIndex: Int,
    val target: Any?,
    val argument: Any?
) : () -> Unit {

    /**
     * Shortcut for the salesman-id case: it fixes caseIndex at 4, with the item as argument and
     * the id callback as target.
     */
    constructor(argument: SalesmanItem, target: (String) -> Unit) : this(4, target, argument)


    override fun invoke() {
        // A target or argument of the wrong type throws ClassCastException when this runs, not
        // when the object is built.
        when (caseIndex) {
            0 -> {
                val item = argument as AddressItem
                (target as (String) -> Unit)(item.id)
            }
            1 -> {
                val item = argument as BuyerItem
                @Suppress("UNCHECKED_CAST")
                (target as (String) -> Unit)(item.id)
            }
            2 -> {
                val item = argument as TagItem
                @Suppress("UNCHECKED_CAST")
                (target as (TagItem) -> Unit)(item)
            }
            3 -> {
                val item = argument as TransferUser
                val viewModel = target as CustomerTransferViewModel
                viewModel.setUserId(item.id)
            }
            4 -> {
                val item = argument as SalesmanItem
                val userId = item.userId
                // A salesman without a userId makes the click a no-op rather than passing an empty
                // id.
                if (userId != null) {
                    @Suppress("UNCHECKED_CAST")
                    (target as (String) -> Unit)(userId)
                }
            }
            5 -> {
                val item = argument as GoodsItemState
                val goodsId = item.goods.id
                val viewModel = target as GoodsListViewModel
                // Works on a copy of the current goods list and finds the item again by goods id,
                // so a stale GoodsItemState still toggles the current entry.
                val currentState = viewModel.mutableUiState.value
                val updatedList = currentState.goodsStateList.toMutableList()
                val index = updatedList.indexOfFirst { it.goods.id == goodsId }
                // If the goods are no longer in the list, nothing changes and
                // updateSelectionTotals is not called.
                if (index != -1) {
                    val currentItem = updatedList[index]
                    // Flips the selection, so false becomes true; the new list goes to
                    // updateSelectionTotals and is not written to the state here.
                    updatedList[index] = currentItem.copy(isSelected = !currentItem.isSelected)
                    viewModel.updateSelectionTotals(updatedList)
                }
            }
            6 -> {
                val orderId = (argument as OrderItem).id
                val viewModel = target as OrderListViewModel
                // Launched in viewModelScope, so the suspend call outlives this click and is
                // cancelled when the view model is cleared.
                viewModel.viewModelScope.launch {
                    viewModel.confirmReceipt(orderId)
                }
            }
            7 -> {
                // Roles are reversed here: target is the product, and argument is the state that
                // receives its id.
                val productId = (target as ProductItem).id
                val productState = argument as MutableState<String?>
                productState.value = productId
            }
            8 -> {
                // A null controller turns the click into a no-op; for example, template id 42
                // navigates to edit_pricing_template/42.
                val navController = target as NavController?
                if (navController != null) {
                    navController.navigate("edit_pricing_template/" + (argument as PricingTemplateItem).id)
                }
            }
            9 -> {
                val item = argument as PricingTemplateItem
                val viewModel = target as PricingTemplateViewModel
                // Marks the template as pending deletion in a single copy, setting isDeleting and
                // clearing any earlier deleteError.
                viewModel.mutableUiState.value = viewModel.mutableUiState.value.copy(templateToDelete = item, isDeleting = true, deleteError = null)
            }
            10 -> {
                val salesmanId = target as String?
                if (salesmanId != null) {
                    val viewModel = argument as SalesmanManagementViewModel
                    // Null or blank ids are ignored.
                    if (!salesmanId.isBlank()) {
                        // Compare-and-set retry: if another update replaced the state between the
                        // read and the write, the loop rereads it and toggles again, so no
                        // concurrent change is lost.
                        while (true) {
                            val oldState = viewModel.mutableUiState.value
                            val expanded = oldState.expandedSalesmanIds
                            // Toggles membership: with {a}, id a gives {} and id b gives {a, b}.
                            val newExpandedIds = if (expanded.contains(salesmanId)) {
                                expanded - salesmanId
                            } else {
                                expanded + salesmanId
                            }
                            
                            if (viewModel.mutableUiState.compareAndSet(oldState, oldState.copy(expandedSalesmanIds = newExpandedIds))) {
                                // Runs once, after the successful write, on both expand and
                                // collapse.
                                viewModel.fetchIfAbsent(salesmanId)
                                break
                            }
                        }
                    }
                }
            }
            11 -> {
                // target is the salesman and argument is the two-string callback; a null shopId
                // skips the call, and a null nickName is sent as an empty string.
                val item = target as SalesmanItem
                val shopId = item.shopId
                if (shopId != null) {
                    val nickName = item.nickName
                    (argument as (String, String) -> Unit).invoke(shopId, nickName ?: "")
                }
            }
            12 -> {
                val callback = target as (Area) -> Unit
                val area = argument as Area
                callback(area)
            }
            13 -> {
                // As in case 7, target supplies the value and argument is the state that gets
                // written.
                val filePath = (target as Attachment).filePath
                val state = argument as MutableState<String?>
                state.value = filePath
            }
            14 -> {
                val id = (argument as AdminLetter).id
                (target as NavController).navigate("admin_letter_detail/" + id)
            }
            15 -> {
                val id = (argument as AdminLetter).id
                val viewModel = target as LetterManagementViewModel
                // The reload action is built before launching and is reached only through the
                // completion lambda given to MarkInProgressAction.
                val onDone = ReloadLettersAction(viewModel)
                viewModel.viewModelScope.launch {
                    MarkInProgressAction(viewModel, id) { onDone.invoke() }.markInProgress()
                }
            }
            16 -> {
                val id = (argument as Letter).id
                (target as NavController).navigate("letter_detail/" + id)
            }
            17 -> {
                val id = (argument as OrderItem).id
                (target as (String) -> Unit)(id)
            }
            18 -> {
                // Passes the order id and its serialId, in that order.
                val view = argument as OrderItem
                (target as (String, String) -> Unit)(view.id, view.serialId)
            }
            19 -> {
                val orderId = (argument as OrderItem).id
                val viewModel = target as InvoiceOrderListViewModel
                viewModel.viewModelScope.launch {
                    ConfirmOrderReceiptAction(viewModel, orderId)
                }
            }
            20 -> {
                val id = (argument as InvoiceTitle).id
                val viewModel = target as InvoiceTitleViewModel
                viewModel.viewModelScope.launch {
                    DeleteInvoiceTitleJob(viewModel, id)
                }
            }
            21 -> {
                val id = (argument as MerchantApplicationItem).id
                val viewModel = target as MerchantApplicationViewModel
                viewModel.viewModelScope.launch {
                    cancelInternetApplyCoroutine(viewModel, id)
                }
            }
            else -> {
                // Any caseIndex outside 0 to 21, negative values included, lands here and opens
                // the application's applySignUrl through the UriHandler.
                val url = (argument as MerchantApplicationItem).applySignUrl
                val uriHandler = target as UriHandler
                uriHandler.openUri(url)
            }
        }
    }
}
