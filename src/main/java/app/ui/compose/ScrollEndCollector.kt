/*
 * Implements one FlowCollector whose behaviour is chosen by kind, with target and source cast to
 * whatever that kind expects. Kinds 0 to 14 watch a list's scroll position and ask a view model
 * for the next page once the user nears the end. Most of them receive a last-visible index, while
 * 7 and 8 receive a LazyListLayoutInfo. Kinds 9 and 12 swap roles, taking the LazyListState as
 * target and the view model as source. Kinds 15 and 16 act as takeWhile and first-match collectors
 * that stop upstream by throwing AbortFlowException. Any other kind treats values as subscriber
 * counts and sends START once. A kind paired with the wrong objects fails with ClassCastException
 * on its first emission.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ui.compose

import androidx.lifecycle.viewModelScope
import app.company.state.CustomerDebtUiState
import app.company.state.OrderListState
import app.company.state.RefundStockListUiState
import app.company.state.StockAdditionRecordsUiState
import app.company.state.StockChangeListState
import app.company.state.StockChangeLoadMore
import app.company.state.StockInventoryNewState
import app.company.state.TripStockHistoryUiState
import app.company.state.loadOrders
import app.content.state.ContentState
import app.sell.state.BillingListLoader
import app.sell.state.LoadMoreStatus as CleaningLoadMode
import app.sell.state.HomeCleaningStatementUiState
import app.sell.state.LoadReceiveHistoryTask
import app.sell.state.MerchantBalanceChangeUiState
import app.sell.state.RefundHistoryUiState
import app.sell.state.ReceiveHistoryUiState
import app.sell.state.SalesmanDepositLoadTask
import app.sell.state.SalesmanRefundHistoryLoader
import com.bribelix.android.company.viewmodel.CustomerDebtViewModel
import com.bribelix.android.company.viewmodel.OrderListViewModel
import com.bribelix.android.company.viewmodel.RefundStockListViewModel
import com.bribelix.android.company.viewmodel.StockAdditionRecordsViewModel
import com.bribelix.android.company.viewmodel.StockChangeListViewModel
import com.bribelix.android.company.viewmodel.StockInventoryNewViewModel
import com.bribelix.android.company.viewmodel.TripStockHistoryViewModel
import com.bribelix.android.content.viewmodel.ForumViewModel
import com.bribelix.android.sell.viewmodel.BillingViewModel
import com.bribelix.android.sell.viewmodel.HomeCleaningStatementViewModel
import com.bribelix.android.sell.viewmodel.MerchantBalanceChangeViewModel
import com.bribelix.android.sell.viewmodel.SalesmanDepositViewModel
import com.bribelix.android.sell.viewmodel.SalesmanReceiveHistoryViewModel
import com.bribelix.android.sell.viewmodel.SalesmanRefundHistoryViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.launch

/** 按 kind 分派的 FlowCollector：列表滚动到底时加载更多，以及 takeWhile / first / 首个订阅者启动等流收集逻辑 */
class ScrollEndCollector(
    val kind: Int,
    val target: Any?,
    val source: Any?
) : FlowCollector<Any?> {

    /** 订阅数首次大于 0 时向下游发出 START */
    suspend fun startOnFirstSubscriber(count: Int) {
        // Counts of zero or below are ignored, and a later drop back to zero never resets the
        // flag, so START goes out at most once per BooleanRef.
        if (count > 0) {
            val started = target as Ref.BooleanRef
            if (!started.element) {
                started.element = true
                (source as FlowCollector<Any?>).emit(SharingCommand.START)
            }
        }
    }

    /**
     * Each branch returns early on a null index and only requests loading; the actual fetching
     * happens in the view model or loader it calls.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // A null index ends the call quietly, but a non-Int, non-null value would throw
                // instead.
                val index = value as Int? ?: return
                val da = source as androidx.compose.runtime.State<CustomerDebtUiState>
                // The UI snapshot and then the view model's own state are both checked for loading
                // and hasMore before loadDebts(false) runs. With 20 debts, this fires once the
                // last visible index reaches 17.
                if (index >= da.value.debtDetailsList.size - 3 && da.value.hasMore && !da.value.isLoading) {
                    target as CustomerDebtViewModel
                    val state = target.state.value
                    if (!state.isLoading && state.hasMore) {
                        target.loadDebts(false)
                    }
                }
            }
            1 -> {
                val lastVisibleIndex = value as Int? ?: return
                val os = source as androidx.compose.runtime.State<OrderListState>
                // The next page number and the current tab are both read from the view model's
                // state, so appended orders stay on the selected tab.
                if (lastVisibleIndex >= os.value.orders.size - 3) {
                    target as OrderListViewModel
                    val state = target.mutableUiState
                    if (!state.value.isLoading && state.value.hasMore) {
                        target.loadOrders(
                            page = state.value.currentPage + 1,
                            tab = state.value.currentTab,
                            refresh = false
                        ) // 触发加载时也传递当前选中的标签
                    }
                }
            }
            2 -> {
                val lastVisible = value as Int? ?: return
                val rs = source as androidx.compose.runtime.State<RefundStockListUiState>
                // The threshold is two from the end here, so with 10 records loading starts at
                // index 8.
                if (lastVisible >= rs.value.records.size - 2) {
                    target as RefundStockListViewModel
                    if (!target.uiState.isLoading && !target.uiState.isEndOfList) {
                        // The page number in uiState is advanced before loadRefunds() is called,
                        // so the bumped value is already in place when that call runs.
                        target.uiState = target.uiState.copy(
                            currentPage = target.uiState.currentPage + 1
                        )
                        target.loadRefunds()
                    }
                }
            }
            3 -> {
                val lastVisible = value as Int? ?: return
                val srs = source as androidx.compose.runtime.State<StockAdditionRecordsUiState>
                if (lastVisible >= srs.value.records.size - 2) {
                    target as StockAdditionRecordsViewModel
                    if (!target.state.isLoading && !target.state.isEndOfList) {
                        // This is the same pattern as kind 2: the page in state is increased
                        // first, and then loadRecords() is called.
                        target.state = target.state.copy(
                            currentPage = target.state.currentPage + 1
                        )
                        target.loadRecords()
                    }
                }
            }
            4 -> {
                val lastVisibleIndex = value as Int? ?: return
                val scs = source as androidx.compose.runtime.State<StockChangeListState>
                if (lastVisibleIndex >= scs.value.stockChanges.size - 3) {
                    target as StockChangeListViewModel
                    // The guard uses the view model's hasMorePages, and the load itself runs in a
                    // new coroutine in viewModelScope, so emit returns without waiting for it.
                    if (!target.mutableState.value.isLoading && target.hasMorePages) {
                        target.viewModelScope.launch { StockChangeLoadMore(target)() }
                    }
                }
            }
            5 -> {
                val lastVisibleIndex = value as Int? ?: return
                val sin = source as androidx.compose.runtime.State<StockInventoryNewState>
                if (lastVisibleIndex >= sin.value.inventoryItems.size - 3) {
                    target as StockInventoryNewViewModel
                    val state = target.mutableUiState
                    if (!state.value.isLoading && state.value.hasMore) {
                        // The next page is passed explicitly as currentPage + 1, together with
                        // false.
                        target.loadGoods(state.value.currentPage + 1, false)
                    }
                }
            }
            6 -> {
                val lastVisibleIndex = value as Int? ?: return
                val ths = source as androidx.compose.runtime.State<TripStockHistoryUiState>
                if (lastVisibleIndex >= ths.value.historyList.size - 3) {
                    target as TripStockHistoryViewModel
                    // The guard reads only the UI snapshot in source, not the view model's state,
                    // before refreshHistory(true) is called.
                    if (ths.value.hasMore && !ths.value.isLoading) {
                        target.refreshHistory(true)
                    }
                }
            }
            7 -> {
                val layoutInfo = value as androidx.compose.foundation.lazy.LazyListLayoutInfo
                val contentState = source as androidx.compose.runtime.State<ContentState>
                // Nothing loads while a request is running, when no more pages remain, or before
                // the first page has filled the list.
                if (contentState.value.isLoading || !contentState.value.hasMore || contentState.value.contentList.isEmpty()) {
                    // 不加载
                } else {
                    val visibleItems = layoutInfo.visibleItemsInfo
                    val lastVisibleItem = visibleItems.lastOrNull()
                    val totalItemsCount = layoutInfo.totalItemsCount
                    // The threshold uses the layout's total item count, not the list size, so with
                    // 12 items laid out, loading fires once the last visible item's index reaches
                    // 10.
                    if (lastVisibleItem != null && lastVisibleItem.index >= totalItemsCount - 2) {
                        target as ForumViewModel
                        if (!target.pagingState.value.isLoading && target.pagingState.value.hasMore) {
                            target.loadPosts(refresh = false)
                        }
                    }
                }
            }
            8 -> {
                val layoutInfo = value as androidx.compose.foundation.lazy.LazyListLayoutInfo
                // This kind loads nothing: it works out which visible item sits nearest the middle
                // of the viewport and forwards that item's index to the FlowCollector in target.
                if ((source as List<*>).isEmpty()) return
                val visibleItems = layoutInfo.visibleItemsInfo
                if (visibleItems.isEmpty()) return
                // For example, with a viewport from 0 to 1000 the centre is 500, so an item at
                // offset 400 with size 200 has its midpoint at 500 and lies at distance 0.
                val viewportCenter = (layoutInfo.viewportStartOffset + layoutInfo.viewportEndOffset) / 2
                // When two items are equally close, minByOrNull keeps the first one in visible
                // order.
                val centerItemIndex = visibleItems.minByOrNull { item ->
                    kotlin.math.abs((item.offset + item.size / 2) - viewportCenter)
                }?.index
                if (centerItemIndex != null) {
                    target as FlowCollector<Any?>
                    target.emit(centerItemIndex)
                }
            }
            9 -> {
                // Here target is the LazyListState and source is the BillingViewModel, the reverse
                // of most other kinds.
                val totalItems = (target as androidx.compose.foundation.lazy.LazyListState).layoutInfo.totalItemsCount
                val lastVisibleIndex = value as Int? ?: return
                if (lastVisibleIndex >= totalItems - 3) {
                    source as BillingViewModel
                    // More data is assumed to exist while loaded rows are fewer than the server
                    // total. For example, with 20 of 45 rows loaded, the next page is currentPage
                    // + 1, loaded in a new coroutine.
                    if (!source.listState.value.isLoading && source.listState.value.billingList.size < source.listState.value.total) {
                        val nextPage = source.listState.value.currentPage + 1
                        source.viewModelScope.launch { BillingListLoader(source, nextPage).load() }
                    }
                }
            }
            10 -> {
                val lastVisibleIndex = value as Int? ?: return
                val csState = source as androidx.compose.runtime.State<HomeCleaningStatementUiState>
                // The list being measured depends on the selected tab: tab 0 counts rakeBackList,
                // and any other tab counts withdrawRecordList.
                val itemCount = if (csState.value.currentTabIndex == 0) {
                    csState.value.rakeBackList.size
                } else {
                    csState.value.withdrawRecordList.size
                }
                // This fires only when the very last item is visible (index 9 of 10) and no load,
                // end or error status is set. The itemCount > 0 check stops an empty list from
                // passing the -1 bound.
                if (!csState.value.isLoading && csState.value.loadMoreStatus != CleaningLoadMode.LOADING
                    && csState.value.loadMoreStatus != CleaningLoadMode.NO_MORE
                    && csState.value.loadMoreStatus != CleaningLoadMode.ERROR
                    && lastVisibleIndex >= itemCount - 1 && itemCount > 0
                ) {
                    target as HomeCleaningStatementViewModel
                    target.loadMore()
                }
            }
            11 -> {
                val lastVisibleIndex = value as Int? ?: return
                val mbcs = source as androidx.compose.runtime.State<MerchantBalanceChangeUiState>
                // This is the same double check as kind 0: the snapshot gate comes first, then the
                // view model's state is checked again before the page is bumped.
                if (lastVisibleIndex >= mbcs.value.fundTraceList.size - 3 && mbcs.value.hasMore && !mbcs.value.isLoading) {
                    target as MerchantBalanceChangeViewModel
                    if (target.uiState.value.hasMore && !target.uiState.value.isLoading) {
                        // The page in uiState is advanced before loadChanges() is called.
                        target.uiState.value = target.uiState.value.copy(currentPage = target.uiState.value.currentPage + 1)
                        target.loadChanges()
                    }
                }
            }
            12 -> {
                val total = (target as androidx.compose.foundation.lazy.LazyListState).layoutInfo.totalItemsCount
                val lastVisibleIndex = value as Int? ?: return
                if (lastVisibleIndex >= total - 3) {
                    source as SalesmanDepositViewModel
                    // This mirrors kind 9 with roles swapped: the LazyListState in target supplies
                    // the total item count, and the deposit summary decides whether rows remain.
                    if (!source.summary.isLoading && source.summary.depositList.size < source.summary.total) {
                        val nextPage = source.summary.currentPage + 1
                        source.viewModelScope.launch { SalesmanDepositLoadTask(source, nextPage).run() }
                    }
                }
            }
            13 -> {
                val lastVisibleIndex = value as Int? ?: return
                val rhs = source as androidx.compose.runtime.State<ReceiveHistoryUiState>
                // No loading or has-more guard appears in this branch, so each qualifying index
                // launches another LoadReceiveHistoryTask with append = true.
                if (lastVisibleIndex >= rhs.value.historyList.size - 2) {
                    target as SalesmanReceiveHistoryViewModel
                    target.viewModelScope.launch { LoadReceiveHistoryTask(append = true, viewModel = target).execute() }
                }
            }
            14 -> {
                val lastVisibleIndex = value as Int? ?: return
                val rfhs = source as androidx.compose.runtime.State<RefundHistoryUiState>
                if (lastVisibleIndex >= rfhs.value.historyList.size - 3 && rfhs.value.hasMore && !rfhs.value.isLoading) {
                    target as SalesmanRefundHistoryViewModel
                    // The loader is started with refresh = true, even though the trigger is a
                    // near-end scroll gated on hasMore and not isLoading.
                    target.viewModelScope.launch { SalesmanRefundHistoryLoader(refresh = true, viewModel = target).load() }
                }
            }
            15 -> {
                // The predicate in target is awaited for every value, and matching values are
                // passed on to the downstream collector in source.
                val isMatch = (target as suspend (Any?) -> Boolean)(value)
                if (isMatch) {
                    (source as FlowCollector<Any?>).emit(value)
                } else {
                    // The first non-matching value ends collection. The exception carries this
                    // collector as its owner so the catching operator can tell its own abort
                    // apart; the file-level Suppress lets this internal class be used.
                    throw AbortFlowException(this)
                }
            }
            16 -> {
                val isMatch = (target as suspend (Any?) -> Boolean)(value)
                if (isMatch) {
                    (source as Ref.ObjectRef<Any?>).element = value
                    throw AbortFlowException(this)
                }
            }
            else -> startOnFirstSubscriber((value as Number).toInt())
        }
    }
}
