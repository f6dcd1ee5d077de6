/*
 * Forwards flow values to one of several behaviours picked by an integer mode, reading the three
 * constructor references with the types that mode expects. Modes 0 to 4 react to list layout or
 * scroll positions: they set top and bottom flags, select an area, or ask a view model for another
 * page. Modes 5 and 6 pass values to a downstream collector after a distinct-key or drop-while
 * check, and keep their progress in a Ref that lasts across emissions. Any other mode, including
 * the 7 set by the secondary constructor, goes to j3.c_2.a. The casts are unchecked, so wrong
 * argument types for a mode fail with ClassCastException inside emit.
 */
package app.refresh

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import app.sell.state.FeeDetailsUiState
import app.sell.state.LoadMoreWithdrawalRecords
import app.sell.state.MerchantWithdrawalRecordUiState
import com.bribelix.android.sell.data.model.Area
import com.bribelix.android.sell.viewmodel.FeeDetailsViewModel
import com.bribelix.android.sell.viewmodel.MerchantWithdrawalRecordViewModel
import com.bribelix.android.sell.viewmodel.SellBlingListViewModel
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Flow collector shared by several call sites; [mode] selects the behaviour of [emit]
 * and how [source], [state] and [target] are interpreted.
 */
class ListEdgeCollector(
    private val source: Any?,
    private val state: Any?,
    private val target: Any?,
    private val mode: Int
) : FlowCollector<Any?> {

    /**
     * Stores emitContext as source and the two derived values as state and target, so that emit
     * reaches the else branch with them.
     */
    constructor(downstream: FlowCollector<Any?>, emitContext: CoroutineContext) : this(
        emitContext,
        k3.a_2.l(emitContext),
        j3.F_2(downstream, null),
        7
    )

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                // Tracks whether the list is scrolled to its very top and fully to its end.
                val info = value as LazyListLayoutInfo
                // The top flag needs both index 0 and offset 0; index 0 with offset 12 means the
                // first item is partly scrolled off, so the flag is false.
                val listState = source as LazyListState
                (state as MutableState<Boolean>).value =
                    listState.firstVisibleItemIndex == 0 && listState.firstVisibleItemScrollOffset == 0
                val lastItem: LazyListItemInfo? = info.visibleItemsInfo.lastOrNull()
                var atBottom = false
                // An empty list has no last visible item, so atBottom stays false.
                if (lastItem != null && lastItem.index == info.totalItemsCount - 1) {
                    // The last item must end inside the viewport: offset 900 and size 120 against
                    // a viewport end of 1000 gives 1020, so the flag stays false.
                    if (lastItem.offset + lastItem.size <= info.viewportEndOffset) {
                        atBottom = true
                    }
                }
                (target as MutableState<Boolean>).value = atBottom
            }
            1 -> {
                // Selects the area at the emitted index when it differs from the current selection.
                val index = (value as Number).toInt()
                // Negative or out-of-range indices are ignored rather than throwing.
                if (index >= 0) {
                    val areas = source as List<*>
                    if (index < areas.size) {
                        val area = areas[index] as Area
                        // With nothing selected, selected?.id is null, so any area with a non-null
                        // id is passed to the callback.
                        val selected = (state as State<*>).value as Area?
                        if (area.id != selected?.id) {
                            ((target as State<*>).value as (Area) -> Unit).invoke(area)
                        }
                    }
                }
            }
            2 -> {
                // Loads the next page once the last visible item is within three of the end.
                val lastVisibleIndex = value as Int?
                if (lastVisibleIndex != null) {
                    // With 20 items the threshold is 17, so indices 17 to 19 trigger. With fewer
                    // than three items the threshold is negative and every index triggers.
                    val threshold = (source as LazyListState).layoutInfo.totalItemsCount - 3
                    if (lastVisibleIndex >= threshold) {
                        val uiState = target as State<FeeDetailsUiState>
                        // The state passed in and the view model's live state must both show idle
                        // and incomplete before loading, which keeps a request from starting while
                        // one is already running.
                        if (!uiState.value.isLoading && uiState.value.items.size < uiState.value.totalCount) {
                            val viewModel = state as FeeDetailsViewModel
                            val current = viewModel.uiState
                            if (!current.value.isLoading && current.value.items.size < current.value.totalCount) {
                                // Requests the page after the one the live state last recorded.
                                viewModel.loadData(current.value.page + 1)
                            }
                        }
                    }
                }
            }
            3 -> {
                // Loads more withdrawal records once the last visible item is within three of the end.
                val lastVisibleIndex = value as Int?
                if (lastVisibleIndex != null) {
                    val threshold = (source as LazyListState).layoutInfo.totalItemsCount - 3
                    if (lastVisibleIndex >= threshold) {
                        val uiState = target as State<MerchantWithdrawalRecordUiState>
                        // isLoadingMore is also checked here, so a running load-more blocks a
                        // second one.
                        if (!uiState.value.isLoading && !uiState.value.isLoadingMore &&
                            uiState.value.records.size < uiState.value.totalCount
                        ) {
                            val viewModel = state as MerchantWithdrawalRecordViewModel
                            val current = viewModel.uiState
                            if (!current.value.isLoading && !current.value.isLoadingMore &&
                                current.value.records.size < current.value.totalCount
                            ) {
                                // The load runs in viewModelScope, so it continues after this
                                // collector stops.
                                viewModel.viewModelScope.launch(block = LoadMoreWithdrawalRecords(viewModel, null))
                            }
                        }
                    }
                }
            }
            4 -> {
                // Loads more items once the last visible item is within three of the end.
                val lastVisibleIndex = value as Int?
                if (lastVisibleIndex != null) {
                    // This threshold comes from the item list's size, not from the layout, and the
                    // flag in target must be true for a load to start.
                    val items = state as State<List<*>>
                    if (items.value.isNotEmpty() &&
                        lastVisibleIndex >= items.value.size - 3 &&
                        (target as State<Boolean>).value
                    ) {
                        (source as SellBlingListViewModel).loadData(true)
                    }
                }
            }
            5 -> {
                // Emits only values whose key differs from the previously emitted key.
                val distinctFlow = source as i3.e_2
                // The key comes from distinctFlow.b and is compared with the previous key through
                // distinctFlow.c.
                val key = distinctFlow.b.invoke(value)
                val previousKey = state as Ref.ObjectRef<Any?>
                val previous = previousKey.element
                // A value is emitted when the stored key is j3.c_2.b or when c reports the keys as
                // not equal, so consecutive equal keys are dropped.
                if (previous === j3.c_2.b || !(distinctFlow.c.invoke(previous, key) as Boolean)) {
                    // The key is stored before emitting, so the comparison is always against the
                    // last value passed on.
                    previousKey.element = key
                    (target as FlowCollector<Any?>).emit(value)
                }
            }
            6 -> {
                // Drops values while the predicate holds, then passes everything through.
                val matched = source as Ref.BooleanRef
                val downstream = state as FlowCollector<Any?>
                // Once the flag is set, the predicate is never called again.
                if (matched.element) {
                    downstream.emit(value)
                } else if (!(target as suspend (Any?) -> Boolean).invoke(value)) {
                    // The first value the predicate rejects sets the flag and is itself emitted.
                    matched.element = true
                    downstream.emit(value)
                }
            }
            else -> j3.c_2.a(source as CoroutineContext, value, state, target as j3.F_2)
        }
    }
}
