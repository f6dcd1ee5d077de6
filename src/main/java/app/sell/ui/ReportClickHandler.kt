/*
 * Dispatches on kind to one of nine behaviours, casting target, state and the argument to whatever
 * each branch expects. Branches 0, 6 and the else branch push a picked range, filter date or
 * picker option into view-model state. Branches 1, 2, 3, 4 and 7 add items to a LazyListScope, and
 * branch 5 turns a route key into a navigation call. A kind paired with the wrong objects fails at
 * its first cast, and every call returns Unit.
 */
package app.sell.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavController
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import animation.PickerOption
import app.selector.FilterResult
import app.sell.state.DateRangeType
import app.sell.state.NoticeBase
import app.sell.state.OperatingStatementsUiState
import app.sell.state.ShippingStatisticsUiState
import app.sell.state.TeamReportSuccess
import com.bribelix.android.company.data.model.OrderStatisticsResponse
import com.bribelix.android.sell.data.model.WalletDistributionData
import com.bribelix.android.sell.viewmodel.OperatingStatementsViewModel
import com.bribelix.android.sell.viewmodel.SalesmanRefundStockViewModel
import com.bribelix.android.sell.viewmodel.ShippingStatisticsViewModel
import com.bribelix.android.user.viewmodel.ProfileSecurityViewModel

/**
 * target and state carry no type of their own; kind sets their meaning, for example an
 * OrderStatisticsResponse and a NavController for kind 1.
 */
class ReportClickHandler(
    val kind: Int,
    val target: Any?,
    val state: Any?,
) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? {
        when (this.kind) {
            0 -> {
                val timeRange = p as DateRangeType
                // CUSTOM only sets the Boolean in state to true; it neither stores the range nor
                // reloads.
                if (timeRange == DateRangeType.CUSTOM) {
                    (this.state as MutableState<Boolean?>).value = true
                } else {
                    val viewModel = this.target as OperatingStatementsViewModel
                    val stateFlow = viewModel.uiState
                    // Retry until the new time range is stored atomically
                    while (true) {
                        val oldValue = stateFlow.value
                        val oldState = oldValue as OperatingStatementsUiState
                        // The copy changes only timeRange, so the custom start and end dates
                        // already in state are kept for buildDateRange below.
                        if (stateFlow.compareAndSet(oldValue, oldState.copy(timeRange = timeRange))) {
                            // This rereads the flow after the swap, so buildDateRange would see
                            // any write another thread made in between.
                            val currentState = stateFlow.value as OperatingStatementsUiState
                            viewModel.reloadWithRange(
                                viewModel.buildDateRange(
                                    timeRange,
                                    currentState.customStartDate,
                                    currentState.customEndDate
                                )
                            )
                            break
                        }
                    }
                }
            }
            1 -> {
                val listScope = p as LazyListScope
                val items = (this.target as OrderStatisticsResponse).list
                val navController = this.state as NavController
                // Adds one row per entry of the response list, each given the same NavController.
                listScope.items(items) { item ->
                    OrderStatisticsItemRow(item, navController)
                }
            }
            2 -> {
                val listScope2 = p as LazyListScope
                val scrollState = this.state as ScrollState
                val noticeBase = this.target as NoticeBase
                listScope2.item {
                    TeamReportHeader(scrollState, noticeBase)
                }
                // The cast requires the success case, so any other NoticeBase stops here after the
                // header is added. With n rows the list gets n + 2 items: header, rows, footer.
                val rows = (noticeBase as TeamReportSuccess).rows
                listScope2.items(rows.size) { index ->
                    TeamReportRow(index, scrollState, noticeBase)
                }
                listScope2.item {
                    TeamReportFooter(scrollState, noticeBase)
                }
            }
            3 -> {
                val listScope3 = p as LazyListScope
                // Each section, header plus items, is added only when its list is non-empty, so
                // two empty lists add nothing.
                if (!((this.target as State<*>).value as List<*>).isEmpty()) {
                    listScope3.item {
                        RenewalsHeader()
                    }
                    val renewals = (this.target as State<*>).value as List<*>
                    listScope3.items(renewals) { item ->
                        RenewalItem(item)
                    }
                }
                if (!((this.state as State<*>).value as List<*>).isEmpty()) {
                    listScope3.item {
                        NewSubscriptionsHeader()
                    }
                    val newSubs = (this.state as State<*>).value as List<*>
                    listScope3.items(newSubs) { item ->
                        NewSubscriptionItem(item)
                    }
                }
            }
            4 -> {
                val listScope4 = p as LazyListScope
                val list = (this.target as State<*>).value as List<*>
                val refundViewModel = this.state as SalesmanRefundStockViewModel
                // Keys come from each item's hashCode plus its occurrence count, so item state
                // follows the item's content rather than its position, and keys stay distinct.
                val seenHashes = HashMap<Int, Int>()
                // Example: for [a, b, a] where a hashes to 7 and b to 9, the keys are 7-0, 9-0 and
                // 7-1.
                val keys = list.map {
                    val h = it.hashCode()
                    val n = seenHashes.getOrDefault(h, 0)
                    seenHashes[h] = n + 1
                    "$h-$n"
                }
                // Keys are looked up by index, so keys must keep the same length and order as
                // list.
                listScope4.itemsIndexed(list, key = { index, _ -> keys[index] }) { _, item ->
                    RefundStockItem(item, refundViewModel)
                }
            }
            5 -> {
                val route = p as String
                // With a null navController every known route does nothing. Any unknown key skips
                // navigation and writes a fixed message into the String state instead.
                val navController = this.target as NavController?
                when (route) {
                    "performance" -> {
                        navController?.navigate("performance")
                    }
                    "battle" -> {
                        // Route keys and destinations differ for some entries, such as battle here
                        // and wallet, business_analysis and product_sales_summary below.
                        navController?.navigate("business_report_center")
                    }
                    "order_statistics" -> {
                        navController?.navigate("order_statistics")
                    }
                    "wallet" -> {
                        navController?.navigate("wallet_selection")
                    }
                    "shipping" -> {
                        navController?.navigate("shipping_statistics")
                    }
                    "merchant" -> {
                        navController?.navigate("merchant_application")
                    }
                    "business_analysis" -> {
                        navController?.navigate("operating_statements")
                    }
                    "commission_statistics" -> {
                        navController?.navigate("commission_statistics")
                    }
                    "product_sales_summary" -> {
                        navController?.navigate("performance_statistics")
                    }
                    "deposit" -> {
                        navController?.navigate("deposit")
                    }
                    "invoice" -> {
                        navController?.navigate("invoice_list")
                    }
                    else -> {
                        (this.state as MutableState<String?>).value = "\u529f\u80fd\u5f85\u4e0a\u7ebf\uff0c\u656c\u8bf7\u671f\u5f85"
                    }
                }
            }
            6 -> {
                val result = p as FilterResult
                val viewModel2 = this.target as ShippingStatisticsViewModel
                // Only the date is taken from the filter result.
                val date = result.date
                val stateFlow2 = viewModel2.uiState
                val currentValue = stateFlow2.value
                val state2 = currentValue as ShippingStatisticsUiState
                stateFlow2.value = state2.copy(date = date)
                // The date is stored before reload is called, and then the Boolean state is set to
                // false.
                viewModel2.reload()
                (this.state as MutableState<Boolean?>).value = false
            }
            7 -> {
                val listScope5 = p as LazyListScope
                val distData = this.target as WalletDistributionData
                listScope5.item {
                    WalletDistributionSummary(distData)
                }
                // The summary item is always added. An empty list then adds one empty-state item;
                // otherwise each entry gets a row with the NavController.
                if (distData.list.isEmpty()) {
                    listScope5.item {
                        WalletDistributionEmpty()
                    }
                } else {
                    val distList = distData.list
                    val navController = this.state as NavController
                    listScope5.items(distList) { item ->
                        WalletDistributionItemRow(item, navController)
                    }
                }
            }
            else -> {
                // Only the first option is read, and an empty list makes first() throw
                // NoSuchElementException.
                val value = (p as List<*>).first()
                val ethnicity = (value as PickerOption).value
                val viewModel3 = this.target as ProfileSecurityViewModel
                val scope = viewModel3.viewModelScope
                // launch returns at once, so state is set to false below while updateEthnic may
                // still be running. The coroutine is tied to viewModelScope.
                scope.launch {
                    viewModel3.updateEthnic(ethnicity)
                }
                (this.state as MutableState<Boolean?>).value = false
            }
        }
        // Every kind returns Unit, so callers get no result to inspect.
        return Unit
    }
}
