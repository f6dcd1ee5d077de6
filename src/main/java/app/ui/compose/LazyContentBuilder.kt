/*
 * Builds the rows of lazy lists for several list screens from one Compose State, and for one case
 * sets a graphics layer's rotation instead, with an integer kind choosing which. An instance is
 * passed wherever a one-argument lambda is expected, such as a LazyColumn content block or a
 * graphicsLayer block. Its invoke casts the argument to the receiver that the kind needs and casts
 * the state value to the matching screen state. For list kinds it registers one entry per record
 * through LazyListScope.items, then appends loading or end-of-list footers according to flags on
 * that same state. Kind and state type must match, or a cast throws ClassCastException.
 */
package app.ui.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope
import animation.OptionIndexAccessor
import animation.SingleArgFunction
import app.company.state.PendingStockConfirmationState
import app.company.state.SalesTrackUiState
import app.company.state.StockAdditionRecordsUiState
import app.company.state.StockChangeListState
import app.company.state.StockInventoryState
import app.company.state.TeamMemberInventoryState
import app.company.state.TeamSettlementUiState
import app.company.state.TripMemberInventoryState
import app.company.state.UserOrderListUiState
import app.sell.state.FeeDetailsUiState
import app.sell.state.MerchantWithdrawalRecordUiState
import app.sell.state.OrderRecordUiState
import app.sell.state.ReceiveHistoryUiState
import app.sell.state.RefundHistoryUiState
import app.sell.state.TripTeamStatsUiState
import animation.OptionIndexAccessor as ItemTypeAccessor
import app.sell.ui.EmptyHistoryItem
import app.sell.ui.ListItemGetter
import app.sell.ui.LoadingIndicatorItem2
import app.sell.ui.OrderRecordLambda
import app.sell.ui.ReceiveHistoryItemContent
import app.sell.ui.RefundHistoryEmptyItem
import app.sell.ui.RefundHistoryItemLambda
import app.sell.ui.TripTeamStatsItem
import app.sell.ui.WithdrawalRecordLoadMoreItem
import kotlin.Function1

// ---- 公共入口 --------------------------------------------------------------

/**
 * Fills a LazyColumn for one of the list screens (or, for [kind] 2, sets a graphics layer's rotation);
 * [kind] selects which one. The state is read again for every check.
 */
class LazyContentBuilder(
    @JvmField val state: State<Any?>,
    @JvmField val kind: Int,
) : Function1<Any?, Any?> {
    /** This covers the cast of the state to kind 12's State<MerchantWithdrawalRecordUiState>. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // Each branch pairs a fixed state type with content-type and item-content helpers whose
        // numeric arguments belong to that branch, so adding or moving a kind means carrying those
        // numbers along with the state type.
        when (kind) {
            0 -> {
                // Only kind 0 passes a key function; every other branch passes null, so Compose
                // keys those items by position and an item's remembered state follows its index
                // rather than its record.
                val scope = p1 as LazyListScope
                val items = (state.value as PendingStockConfirmationState).pendingRecords
                // Keys built for pendingRecords must be unique across the list, because LazyList
                // rejects duplicate keys at runtime.
                val keySelector = SingleArgFunction(17)
                // Arguments are positional in LazyListScope.items order: count, key, contentType,
                // itemContent; Compose reuses item compositions only between items with equal
                // content types.
                scope.items(
                    items.size,
                    IndexedItemLambda(keySelector, items) as (Int) -> Any,
                    OptionIndexAccessor(items, 13),
                    ItemContentBlock(items, 1),
                )
            }
            1 -> {
                val scope = p1 as LazyListScope
                // No footer is added here, so an empty salesTrackList puts nothing at all into the
                // list.
                val items = (state.value as SalesTrackUiState).salesTrackList
                scope.items(
                    items.size,
                    null,
                    OptionIndexAccessor(items, 20),
                    ItemContentBlock(items, 2),
                )
            }
            2 -> {
                val scope = p1 as GraphicsLayerScope
                // rotationZ is in degrees, and any Number is accepted: an Int 90 or a Double 90.0
                // both become 90f, and values beyond 360 pass through unchanged.
                scope.rotationZ = (state.value as Number).toFloat()
            }
            3 -> {
                val scope = p1 as LazyListScope
                val items = (state.value as StockAdditionRecordsUiState).records
                scope.items(
                    items.size,
                    null,
                    OptionIndexAccessor(items, 23),
                    ItemContentBlock(items, 3),
                )
                // Footers follow the records, so 5 records with isLoadingMore true give 6 entries;
                // if hasReachedEnd is also true both footers show, giving 7, while the isNotEmpty
                // checks keep an empty list free of footers.
                if ((state.value as StockAdditionRecordsUiState).isLoadingMore && (state.value as StockAdditionRecordsUiState).records.isNotEmpty()) {
                    scope.item(content = StockInventoryLazyItem.content)
                }
                if ((state.value as StockAdditionRecordsUiState).hasReachedEnd && (state.value as StockAdditionRecordsUiState).records.isNotEmpty()) {
                    scope.item { NoMoreFooterItem() }
                }
            }
            4 -> {
                val scope = p1 as LazyListScope
                val items = (state.value as StockChangeListState).stockChanges
                scope.items(
                    items.size,
                    null,
                    OptionIndexAccessor(items, 24),
                    ItemContentBlock(items, 4),
                )
                // Unlike kind 3, this loading footer appears even when there are no stock changes,
                // and no end footer exists.
                if ((state.value as StockChangeListState).isLoadingMore) {
                    scope.item(content = StockInventoryLazyItem.content)
                }
            }
            5 -> {
                val scope = p1 as LazyListScope
                val items = (state.value as StockInventoryState).stockItems
                scope.items(
                    items.size,
                    null,
                    OptionIndexAccessor(items, 26),
                    ItemContentBlock(items, 5),
                )
                if ((state.value as StockInventoryState).isLoadingMore) {
                    // Kind 9 reads the same state type and the same records but uses different
                    // helpers and LoadingIndicatorItem2 as its loading footer.
                    scope.item { with(StockInventoryLoadingItem) { invoke() } }
                }
            }
            6 -> {
                val scope = p1 as LazyListScope
                val items = (state.value as TeamMemberInventoryState).teamMemberStocks
                scope.items(
                    items.size,
                    null,
                    ItemTypeAccessor(items, 0),
                    ItemContentBlock(items, 6),
                )
                // The end footer is unconditional, so an empty teamMemberStocks still yields one
                // entry.
                scope.item { NoMoreFooterItem() }
            }
            7 -> {
                val scope = p1 as LazyListScope
                val items = (state.value as TeamSettlementUiState).teamList
                scope.items(
                    items.size,
                    null,
                    ItemTypeAccessor(items, 2),
                    ItemContentBlock(items, 7),
                )
            }
            8 -> {
                val scope = p1 as LazyListScope
                val items = (state.value as TripMemberInventoryState).teamMemberStocks
                scope.items(
                    items.size,
                    null,
                    ItemTypeAccessor(items, 4),
                    ItemContentBlock(items, 8),
                )
                // As in kind 6, the end footer is always present, even with no members.
                scope.item { NoMoreFooterItem() }
            }
            9 -> {
                val scope = p1 as LazyListScope
                val items = (state.value as StockInventoryState).stockItems
                scope.items(
                    items.size,
                    null,
                    ItemTypeAccessor(items, 7),
                    ItemContentBlock(items, 9),
                )
                if ((state.value as StockInventoryState).isLoadingMore) {
                    scope.item(content = LoadingIndicatorItem2)
                }
            }
            10 -> {
                val scope = p1 as LazyListScope
                val items = (state.value as UserOrderListUiState).orderList
                scope.items(
                    items.size,
                    null,
                    ItemTypeAccessor(items, 8),
                    ItemContentBlock(items, 10),
                )
                if ((state.value as UserOrderListUiState).isLoadingMore) {
                    scope.item(content = StockInventoryLazyItem.content)
                }
                // Negating isLoadingMore makes the two footers exclusive: while loading only the
                // loading item shows, and once loading stops the end footer appears if orders
                // exist, so 3 orders give 4 entries.
                if (!(state.value as UserOrderListUiState).isLoadingMore && (state.value as UserOrderListUiState).orderList.isNotEmpty()) {
                    scope.item { NoMoreFooterItem() }
                }
            }
            11 -> {
                val scope = p1 as LazyListScope
                val items = (state.value as FeeDetailsUiState).records
                scope.items(
                    items.size,
                    null,
                    ItemTypeAccessor(items, 25),
                    ItemContentBlock(items, 14),
                )
                // The loading footer here does not depend on the list having records.
                if ((state.value as FeeDetailsUiState).isLoadingMore) {
                    scope.item(content = LoadingIndicatorItem2)
                }
            }
            12 -> {
                val scope = p1 as LazyListScope
                val items = (state.value as MerchantWithdrawalRecordUiState).records
                scope.items(
                    items.size,
                    null,
                    ListItemGetter(items, 6),
                    ItemContentBlock(items, 20),
                )
                // Added on every pass whatever the record count, this footer receives the State
                // object itself rather than the records, cast to the withdrawal state type that
                // the suppression above covers.
                scope.item { WithdrawalRecordLoadMoreItem(state as State<MerchantWithdrawalRecordUiState>)(this) }
            }
            13 -> {
                val scope = p1 as LazyListScope
                val items = (state.value as OrderRecordUiState).orderList
                scope.items(
                    items.size,
                    null,
                    ListItemGetter(items, 8),
                    ItemContentBlock(items, 22),
                )
                // Only a loading footer is offered; nothing marks the end of the order list.
                if ((state.value as OrderRecordUiState).isLoadingMore && (state.value as OrderRecordUiState).orderList.isNotEmpty()) {
                    scope.item { OrderRecordLambda(this) }
                }
            }
            14 -> {
                val scope = p1 as LazyListScope
                val items = (state.value as ReceiveHistoryUiState).historyList
                scope.items(
                    items.size,
                    null,
                    ListItemGetter(items, 14),
                    ItemContentBlock(items, 26),
                )
                // Both footers can appear together: with hasMore false and isLoadingMore true on a
                // non-empty list, the end item renders before the loading item.
                if (!(state.value as ReceiveHistoryUiState).hasMore && (state.value as ReceiveHistoryUiState).historyList.isNotEmpty()) {
                    scope.item { with(EmptyHistoryItem) { invoke() } }
                }
                if ((state.value as ReceiveHistoryUiState).isLoadingMore && (state.value as ReceiveHistoryUiState).historyList.isNotEmpty()) {
                    scope.item { with(ReceiveHistoryItemContent) { invoke() } }
                }
            }
            15 -> {
                val scope = p1 as LazyListScope
                val items = (state.value as RefundHistoryUiState).historyList
                scope.items(
                    items.size,
                    null,
                    ListItemGetter(items, 15),
                    ItemContentBlock(items, 27),
                )
                // The else makes the footers exclusive with loading winning, so isLoadingMore true
                // shows the loading item even when hasMore is false; the end item needs no
                // loading, no further pages and a non-empty list.
                if ((state.value as RefundHistoryUiState).isLoadingMore && (state.value as RefundHistoryUiState).historyList.isNotEmpty()) {
                    scope.item { RefundHistoryItemLambda().invoke(this) }
                } else if (!(state.value as RefundHistoryUiState).hasMore && (state.value as RefundHistoryUiState).historyList.isNotEmpty()) {
                    scope.item { RefundHistoryEmptyItem(this) }
                }
            }
            else -> {
                // Every kind not matched above, including negatives and 16 or higher, lands here
                // and is treated as trip team stats.
                val scope = p1 as LazyListScope
                val items = (state.value as TripTeamStatsUiState).teamList
                // Item content is an inline lambda that renders each team with TripTeamStatsItem
                // rather than an ItemContentBlock, and no footer follows.
                scope.items(
                    items.size,
                    null,
                    ListItemGetter(items, 23),
                    { index -> TripTeamStatsItem(items[index]) },
                )
            }
        }
        // Function1<Any?, Any?> needs a return value; every branch ends here, so callers always
        // get Unit.
        return kotlin.Unit
    }
}
