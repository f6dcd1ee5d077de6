/*
 * Routes one callback shape to many screens. Each invoke casts target and input to the types that
 * variant expects. It then either writes new state to a view model and starts a load, fills a
 * LazyListScope with rows, or returns a value. Several tab branches parse an index from a String,
 * clear the list and reset paging before reloading. A mismatched cast throws ClassCastException,
 * and non-numeric text throws NumberFormatException wherever toInt is used.
 */
package app.ui.compose

import android.widget.TextView
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.unit.IntOffset
import androidx.lifecycle.viewModelScope
import app.company.state.loadOrders
import app.company.state.CustomerDebtUiState
import app.company.state.CustomerItem as FilteredCustomer
import app.company.state.loadCustomerDetails
import app.mailbox.state.Items
import app.sell.state.LoadMoreStatus as CleaningLoadMode
import app.sell.state.SalesmanRefundHistoryLoader
import app.sell.state.TripTeamDetailUiState
import app.sell.ui.SalesDetailHeaderItem
import app.sell.ui.ListItemGetter
import app.sell.ui.ListItemRenderer
import app.sell.ui.SalesDetailItem
import app.ui.screens.TextBlock as TextContent
import textfield.EmptyDisposable
import com.bribelix.android.company.api.TagItem
import com.bribelix.android.company.viewmodel.BigCustomerOrderViewModel
import com.bribelix.android.company.viewmodel.CreateBusinessTripTeamViewModel
import com.bribelix.android.company.viewmodel.CustomerDebtViewModel
import com.bribelix.android.company.viewmodel.CustomerFilterViewModel
import com.bribelix.android.company.viewmodel.OrderListViewModel
import com.bribelix.android.company.viewmodel.StockAdditionRecordsViewModel
import com.bribelix.android.company.viewmodel.TeamMemberAddStockListViewModel
import com.bribelix.android.company.viewmodel.TripStockHistoryViewModel
import com.bribelix.android.mailbox.viewmodel.SubmitLetterViewModel
import com.bribelix.android.sell.data.model.SettlementLogData
import com.bribelix.android.sell.data.model.UserSalesDetailData
import com.bribelix.android.sell.viewmodel.BillingViewModel
import com.bribelix.android.sell.viewmodel.FeeAccountRechargeViewModel
import com.bribelix.android.sell.viewmodel.HomeCleaningStatementViewModel
import com.bribelix.android.sell.viewmodel.MerchantBalanceChangeViewModel
import com.bribelix.android.sell.viewmodel.SalesmanRefundHistoryViewModel
import com.bribelix.android.sell.viewmodel.SellBlingListViewModel
import com.bribelix.android.sell.viewmodel.TripTeamDetailViewModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

// Shared single-argument callback; variant selects which screen action runs against target.
public class ListCallbackLambda(@JvmField val target: Any?, @JvmField val variant: Int) : (Any?) -> Any? {
    /**
     * State-changing variants return Unit. Variants 5, 9 and 22 and the else branch return values
     * the caller consumes: an index, a Boolean, a disposable and an offset.
     */
    override fun invoke(input: Any?): Any? {
        when (variant) {
            0 -> {
                val index = (input as String).toInt()
                val vm = target as BigCustomerOrderViewModel
                // Reselecting the current tab does nothing, so loaded pages are kept. Otherwise
                // the list is emptied and currentPage set to 1 before loadOrders runs.
                if (vm.state.value.selectedTabIndex != index) {
                    vm.state.value = vm.state.value.copy(orderList = emptyList(), currentPage = 1, selectedTabIndex = index)
                    vm.loadOrders()
                }
                return Unit
            }

            1 -> {
                val name = input as String
                val vm = target as CreateBusinessTripTeamViewModel
                vm.state.value = vm.state.value.copy(teamName = name)
                // Validation runs after the name is stored, so it sees the new value.
                vm.updateValidation()
                return Unit
            }

            2 -> {
                val tab = input as String
                // Non-numeric tab text is ignored without touching state, unlike the toInt
                // branches.
                val index = tab.toIntOrNull() ?: return Unit
                val vm = target as CustomerDebtViewModel
                // update applies the copy atomically on the flow. loadDebts(true) then runs even
                // when the tab is unchanged.
                vm.state.update { s: CustomerDebtUiState -> s.copy(currentTab = index) }
                vm.loadDebts(true)
                return Unit
            }

            3 -> {
                val customerId = input as String
                val vm = target as CustomerFilterViewModel
                val list = vm.state.value.customers.toMutableList()
                // An unknown id gives -1, and the click then changes nothing.
                val idx = list.indexOfFirst { cus: FilteredCustomer -> cus.id == customerId }
                if (idx != -1) {
                    val customer = list[idx]
                    // This toggles the row. A collapsed customer starts a detail load; an expanded
                    // one is collapsed locally with no load.
                    if (!customer.showDetails) {
                        val currentState = vm.state.value
                        // currentState is captured before launch, so the loader gets the state as
                        // it was at click time.
                        vm.viewModelScope.launch { loadCustomerDetails(currentState, vm, customerId) }
                    } else {
                        list[idx] = customer.copy(showDetails = false)
                        // list is a mutable copy, so assigning it publishes a new list rather than
                        // mutating the old one.
                        vm.state.value = vm.state.value.copy(customers = list)
                    }
                }
                return Unit
            }

            4 -> {
                val page = input as Int
                val vm = target as OrderListViewModel
                vm.loadOrders(1, page, true)
                return Unit
            }

            5 -> {
                val s = input as String
                val list = target as List<String>
                var idx = list.indexOf(s)
                // An absent string maps to Int.MAX_VALUE, so it ranks after every listed one. With
                // ["a","b"], "b" gives 1 and "z" gives 2147483647.
                if (idx == -1) idx = Int.MAX_VALUE
                return idx
            }

            6 -> {
                val index = (input as String).toInt()
                val vm = target as StockAdditionRecordsViewModel
                // This is the same same-tab guard as variant 0, but the state here is a plain
                // property.
                if (vm.state.selectedTab != index) {
                    vm.state = vm.state.copy(records = emptyList(), currentPage = 1, selectedTab = index)
                    vm.loadRecords()
                }
                return Unit
            }

            7 -> {
                val query = input as String
                val vm = target as TeamMemberAddStockListViewModel
                // The query is stored first, so each change reloads with the new text.
                vm.mutableState.value = vm.mutableState.value.copy(searchQuery = query)
                vm.loadSalesmanList()
                return Unit
            }

            8 -> {
                val index = (input as String).toInt()
                val vm = target as TripStockHistoryViewModel
                if (vm.uiState.value.selectedTab != index) {
                    // hasMore is set back to true along with page 1, so a tab change can page
                    // again after an earlier tab ran out.
                    vm.uiState.value = vm.uiState.value.copy(historyList = emptyList(), currentPage = 1, hasMore = true, selectedTab = index)
                    vm.refreshHistory(false)
                }
                return Unit
            }

            9 -> {
                val item = input as TagItem
                // Returns true when both tags share an id.
                return item.id == (target as TagItem).id
            }

            10 -> {
                val tv = input as TextView
                val text = (target as TextContent).text
                tv.text = text
                return Unit
            }

            11 -> {
                val scope = input as LazyListScope
                val customers = (target as Items).items
                // The key is null, so rows are identified by position. The third argument supplies
                // each row's content type.
                scope.items(customers.size, null, ListIndexLambda(customers, 16)) { idx -> with(MenuItemLambda(customers, 11)) { invoke(idx) } }
                return Unit
            }

            12 -> {
                val content = input as String
                val vm = target as SubmitLetterViewModel
                vm.state.value = vm.state.value.copy(content = content)
                return Unit
            }

            13 -> {
                val value = input as String
                val vm = target as BillingViewModel
                // Only the keyword changes here; nothing is loaded directly.
                vm.keyword.value = value
                return Unit
            }

            14 -> {
                val amount = input as String
                val vm = target as FeeAccountRechargeViewModel
                vm._state.value = vm._state.value.copy(rechargeAmount = amount)
                // Editing the amount clears any earlier error. This takes two separate state
                // writes.
                vm._state.value = vm._state.value.copy(error = null)
                return Unit
            }

            15 -> {
                val tabIndex = (input as String).toInt()
                val vm = target as HomeCleaningStatementViewModel
                // There is no same-tab guard, so reselecting also clears both lists, resets
                // pageNum to 1 and loadMoreStatus, then refreshes.
                vm.uiState.value = vm.uiState.value.copy(error = null, currentTabIndex = tabIndex, rakeBackList = emptyList(), withdrawRecordList = emptyList(), pageNum = 1, loadMoreStatus = CleaningLoadMode.MORE)
                vm.refresh()
                return Unit
            }

            16 -> {
                val index = (input as String).toInt()
                val vm = target as MerchantBalanceChangeViewModel
                vm.selectFilter(index)
                return Unit
            }

            17 -> {
                val index = (input as String).toInt()
                val vm = target as SalesmanRefundHistoryViewModel
                if (vm.historyState.value.selectedTab != index) {
                    vm.historyState.value = vm.historyState.value.copy(historyList = emptyList(), currentPage = 1, hasMore = true, selectedTab = index)
                    // The loader runs in viewModelScope after the reset. Both paths return Unit.
                    vm.viewModelScope.launch { SalesmanRefundHistoryLoader(false, vm).load() }
                    return Unit
                }
                return Unit
            }

            18 -> {
                val index = (input as String).toInt()
                val vm = target as SellBlingListViewModel
                // A null or non-Int statusFilter value throws at this cast.
                if ((vm.statusFilter.value as Int) != index) {
                    vm.statusFilter.value = index
                    vm.loadBillings(false)
                }
                return Unit
            }

            19 -> {
                val log = input as LazyListScope
                val list = (target as SettlementLogData).list
                // The settlement list uses the same count, null key, content type and renderer
                // pattern as variant 11.
                log.items(list.size, null, ListItemGetter(list, 22)) { idx -> with(ListItemRenderer(list, 0)) { invoke(idx) } }
                return Unit
            }

            20 -> {
                val idx = (input as String).toInt()
                val vm = target as TripTeamDetailViewModel
                // The tab is written and the detail reloaded even if the index is unchanged.
                vm.stateMutable.update { state: TripTeamDetailUiState -> state.copy(currentTab = idx) }
                vm.loadTripDetail()
                return Unit
            }

            21 -> {
                val scope = input as LazyListScope
                // Call order fixes the list layout: header first, then one row per order item,
                // then a final item built from the whole detail.
                scope.item(content = SalesDetailHeaderItem.content)
                val detail = target as UserSalesDetailData
                val orderItems = detail.orderItems
                scope.items(orderItems.size, null, ListItemGetter(orderItems, 24)) { idx -> with(ListItemRenderer(orderItems, 2)) { invoke(idx) } }
                scope.item(content = SalesDetailItem(detail))
                return Unit
            }

            22 -> {
                // Every call returns a new EmptyDisposable.
                return EmptyDisposable()
            }

            else -> {
                val animatable = target as Animatable<*, *>
                // toInt truncates toward zero, so 12.7 gives x 12 and -3.9 gives -3. The offset
                // moves horizontally only.
                val x = (animatable.value as Number).toFloat().toInt()
                return IntOffset(x, 0)
            }
        }
    }
}
