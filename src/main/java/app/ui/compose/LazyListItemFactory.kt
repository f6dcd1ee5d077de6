package app.ui.compose

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.LocalOwnersProvider
import app.company.state.BigCustomerOrderUiState
import app.company.state.GoodsItemState
import app.company.state.InventoryItemState
import app.company.state.MemberSelection
import app.company.state.TripRefundStockItem
import app.coroutine.NavContentLambda
import app.sell.ui.BlingListCallbacks
import app.sell.ui.StockConfirmClickHandler
import app.sell.ui.orderCard
import app.sell.ui.refundStockItem
import app.sell.ui.showItemCard
import app.ui.card.AppCard
import app.ui.divider.divider
import app.ui.theme.LocalAppColors
import app.ui.theme.ThemeColors
import com.bribelix.android.company.api.CustomerBillingItem
import com.bribelix.android.company.api.StockChange
import com.bribelix.android.company.viewmodel.GoodsListViewModel
import com.bribelix.android.company.viewmodel.RefundStockListViewModel
import com.bribelix.android.company.viewmodel.SelectedGoodsItem
import com.bribelix.android.company.viewmodel.StockInventoryNewViewModel
import com.bribelix.android.company.viewmodel.TeamMemberSelectionViewModel
import com.bribelix.android.company.viewmodel.TripRefundStockViewModel
import com.bribelix.android.sell.data.model.BillingItem
import com.bribelix.android.sell.data.model.SalesmanItem
import com.bribelix.android.sell.data.model.StockItem
import com.bribelix.android.sell.viewmodel.SalesmanConfirmStockViewModel
import com.bribelix.android.sell.viewmodel.SalesmanRefundStockViewModel
import com.bribelix.android.sell.viewmodel.SellBlingListViewModel

/**
 * Item content for several lazy lists and the navigation host, chosen by [kind].
 * [captured] holds the list of items (or the saveable state holder for the navigation host),
 * [primary] the view model, state or theme colors the item content needs.
 */
@Suppress("UNCHECKED_CAST")
class LazyListItemFactory(
    @JvmField val kind: Int,
    @JvmField val captured: Any?,
    @JvmField val primary: Any?
) : Function4<Any?, Any?, Any?, Any?, Unit> {

    /**
     * For the list kinds p0 is the LazyItemScope, p1 the item index, p2 the Composer and p3 the
     * caller's change flags; for the other branch p0 is an AnimatedContentScope and p1 a
     * NavBackStackEntry. An argument of another type throws ClassCastException, and every branch
     * returns Unit.
     */
    override fun invoke(p0: Any?, p1: Any?, p2: Any?, p3: Any?) {
        // Kinds 0 to 9 are list items; any other value falls through to the navigation host
        // branch, so a new list kind needs its own branch before else.
        when (kind) {
            0 -> {
                val scope = p0 as LazyItemScope
                val index = (p1 as Number).toInt()
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                var dirty = changed
                // Mask 6 holds the caller's verdict on the scope. When it is zero the verdict is
                // unknown, so the composer is asked: 4 means changed, 2 means unchanged.
                if ((changed and 6) == 0) {
                    dirty = (if (composer.changed(scope)) 4 else 2) or changed
                }
                // Mask 48 does the same for the index: 32 means changed, 16 means unchanged.
                if ((changed and 48) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                // The body is skipped only when the masked value is exactly 146 and the composer
                // allows skipping. Example: changed 128 with an unchanged scope and index gives
                // 128 or 2 or 16 = 146, so it skips. A changed index gives 162, and 162 and 147 =
                // 130, so the body runs.
                if ((dirty and 147) != 146 || !composer.skipping) {
                    if (isTraceInProgress()) traceEventStart(-632812321, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)")
                    // The index must lie within the captured list, or get throws
                    // IndexOutOfBoundsException. The element type must match this kind, or the
                    // cast throws.
                    val order = (captured as List<*>)[index] as CustomerBillingItem
                    // Each replace group key here is fixed to this call site. Every start must
                    // pair with an end so that remembered slots line up with the same call site on
                    // the next pass.
                    composer.startReplaceGroup(1881082919)
                    // Reading State.value inside the item subscribes it, so a new ui state
                    // recomposes this card even when the scope and index are unchanged.
                    val bigCustomerOrderUiState = (primary as State<*>).value as BigCustomerOrderUiState
                    OrderCard(order, bigCustomerOrderUiState.selectedTabIndex, composer, 0)
                    composer.endReplaceGroup()
                    if (isTraceInProgress()) traceEventEnd()
                } else composer.skipToGroupEnd()
                return Unit
            }
            1 -> {
                val scope = p0 as LazyItemScope
                val index = (p1 as Number).toInt()
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                var dirty = changed
                if ((changed and 6) == 0) {
                    dirty = (if (composer.changed(scope)) 4 else 2) or changed
                }
                if ((changed and 48) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                if ((dirty and 147) != 146 || !composer.skipping) {
                    if (isTraceInProgress()) traceEventStart(-632812321, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)")
                    val goods = (captured as List<*>)[index] as GoodsItemState
                    composer.startReplaceGroup(-492405137)
                    composer.startReplaceGroup(815403881)
                    val viewModel = primary as GoodsListViewModel
                    // changed compares by equals, so a new goods object equal to the old one keeps
                    // the remembered lambda built with the earlier instance.
                    val clickInvalid = composer.changedInstance(viewModel) or composer.changed(goods)
                    var clickValue = composer.rememberedValue()
                    // Composer.Empty means nothing is remembered yet at this slot, as on first
                    // composition.
                    if (clickInvalid || clickValue === Composer.Empty) {
                        clickValue = EventHandlerLambda(5, viewModel, goods)
                        composer.updateRememberedValue(clickValue)
                    }
                    val onClick = clickValue as () -> Unit
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(815407486)
                    val changeInvalid = composer.changedInstance(viewModel) or composer.changed(goods)
                    var changeValue = composer.rememberedValue()
                    if (changeInvalid || changeValue === Composer.Empty) {
                        // Each branch pairs a different leading number (1, 2, 3, 4, 6) with its
                        // own view model type, so the number and the view model passed must stay
                        // matched.
                        changeValue = ProductQuantityUpdater(1, viewModel, goods)
                        composer.updateRememberedValue(changeValue)
                    }
                    val onChange = changeValue as (Any?) -> Unit
                    composer.endReplaceGroup()
                    GoodsItemCard(goods, onClick, onChange, composer, 0)
                    composer.endReplaceGroup()
                    if (isTraceInProgress()) traceEventEnd()
                } else composer.skipToGroupEnd()
                return Unit
            }
            2 -> {
                val scope = p0 as LazyItemScope
                val index = (p1 as Number).toInt()
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                var dirty = changed
                if ((changed and 6) == 0) {
                    dirty = (if (composer.changed(scope)) 4 else 2) or changed
                }
                if ((changed and 48) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                if ((dirty and 147) != 146 || !composer.skipping) {
                    if (isTraceInProgress()) traceEventStart(-632812321, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)")
                    val selectedItem = (captured as List<*>)[index] as SelectedGoodsItem
                    composer.startReplaceGroup(-807996134)
                    // The content lambda is remembered under a fixed key and captures this item
                    // and the theme colors taken from primary. It is created inside this item's
                    // group, so each item keeps its own.
                    val content: ComposableLambda = rememberComposableLambda(1093209515, true,
                        SelectedGoodsCardContent(selectedItem, primary as ThemeColors), composer, 54)
                    // The card is inset 16dp on the left and right with no vertical padding, and
                    // its content gets 12dp of padding on every side.
                    AppCard(Modifier.fillMaxWidth().padding(16.dp, 0.dp), null, 0L, 0L, null, false, 0.0f, PaddingValues(12.dp),
                        0L, null, 0.0f, 0L, null, null, 0L, null, null, 0L, null, null,
                        content,
                        composer, 12582918, 0, 6, 1048446)
                    composer.endReplaceGroup()
                    if (isTraceInProgress()) traceEventEnd()
                } else composer.skipToGroupEnd()
                return Unit
            }
            3 -> {
                val scope = p0 as LazyItemScope
                val index = (p1 as Number).toInt()
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                var dirty = changed
                if ((changed and 6) == 0) {
                    dirty = (if (composer.changed(scope)) 4 else 2) or changed
                }
                if ((changed and 48) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                if ((dirty and 147) != 146 || !composer.skipping) {
                    if (isTraceInProgress()) traceEventStart(-632812321, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)")
                    val change = (captured as List<*>)[index] as StockChange
                    composer.startReplaceGroup(1236029930)
                    composer.startReplaceGroup(-98672949)
                    val viewModel = primary as RefundStockListViewModel
                    // changedInstance compares references, so any new StockChange object, even one
                    // equal to the old, gets fresh callbacks.
                    val primaryInvalid = composer.changedInstance(viewModel) or composer.changedInstance(change)
                    var primaryValue = composer.rememberedValue()
                    if (primaryInvalid || primaryValue === Composer.Empty) {
                        // 0 and 1 pick the two separate actions on the same change; each is
                        // remembered in its own group so neither overwrites the other's slot.
                        primaryValue = RefundStockClickCallback(viewModel, change, 0)
                        composer.updateRememberedValue(primaryValue)
                    }
                    val onPrimaryClick = primaryValue as () -> Unit
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-98670037)
                    val secondaryInvalid = composer.changedInstance(viewModel) or composer.changedInstance(change)
                    var secondaryValue = composer.rememberedValue()
                    if (secondaryInvalid || secondaryValue === Composer.Empty) {
                        secondaryValue = RefundStockClickCallback(viewModel, change, 1)
                        composer.updateRememberedValue(secondaryValue)
                    }
                    val onSecondaryClick = secondaryValue as () -> Unit
                    composer.endReplaceGroup()
                    refundStockRecordCard(change, onPrimaryClick, onSecondaryClick, composer, 0)
                    composer.endReplaceGroup()
                    if (isTraceInProgress()) traceEventEnd()
                } else composer.skipToGroupEnd()
                return Unit
            }
            4 -> {
                val scope = p0 as LazyItemScope
                val index = (p1 as Number).toInt()
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                var dirty = changed
                if ((changed and 6) == 0) {
                    dirty = (if (composer.changed(scope)) 4 else 2) or changed
                }
                if ((changed and 48) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                if ((dirty and 147) != 146 || !composer.skipping) {
                    if (isTraceInProgress()) traceEventStart(-632812321, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)")
                    val item = (captured as List<*>)[index] as InventoryItemState
                    composer.startReplaceGroup(1443169456)
                    composer.startReplaceGroup(1847672830)
                    val viewModel = primary as StockInventoryNewViewModel
                    // The item is compared by equals, as in kind 1, and the view model by
                    // reference.
                    val invalid = composer.changedInstance(viewModel) or composer.changed(item)
                    var changeValue = composer.rememberedValue()
                    if (invalid || changeValue === Composer.Empty) {
                        changeValue = ProductQuantityUpdater(2, viewModel, item)
                        composer.updateRememberedValue(changeValue)
                    }
                    val onChange = changeValue as (Any?) -> Unit
                    composer.endReplaceGroup()
                    InventoryProductCard(item, onChange, composer, 0)
                    composer.endReplaceGroup()
                    if (isTraceInProgress()) traceEventEnd()
                } else composer.skipToGroupEnd()
                return Unit
            }
            5 -> {
                val scope = p0 as LazyItemScope
                val index = (p1 as Number).toInt()
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                var dirty = changed
                if ((changed and 6) == 0) {
                    dirty = (if (composer.changed(scope)) 4 else 2) or changed
                }
                if ((changed and 48) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                if ((dirty and 147) != 146 || !composer.skipping) {
                    if (isTraceInProgress()) traceEventStart(-632812321, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)")
                    val selection = (captured as List<*>)[index] as MemberSelection
                    composer.startReplaceGroup(343381020)
                    val salesman: SalesmanItem = selection.salesman
                    composer.startReplaceGroup(11083484)
                    val viewModel = primary as TeamMemberSelectionViewModel
                    // The selection is compared by reference, so a new selection object with the
                    // same content still rebuilds the callback.
                    val invalid = composer.changedInstance(viewModel) or composer.changedInstance(selection)
                    var selectValue = composer.rememberedValue()
                    if (invalid || selectValue === Composer.Empty) {
                        selectValue = ProductQuantityUpdater(3, viewModel, selection)
                        composer.updateRememberedValue(selectValue)
                    }
                    val onSelect = selectValue as (Any?) -> Unit
                    composer.endReplaceGroup()
                    MemberItem(salesman, selection.isSelected, onSelect, composer, 0)
                    // The divider is drawn after every member, the last one included.
                    divider(null, 0.0f, false, false, false, 0.0f, null, null, null, 0L, 0.0f, null, null, 0.0f, 0.0f,
                        0.0f, 0.0f, null, null, null, composer, 0, 0, 1048575)
                    composer.endReplaceGroup()
                    if (isTraceInProgress()) traceEventEnd()
                } else composer.skipToGroupEnd()
                return Unit
            }
            6 -> {
                val scope = p0 as LazyItemScope
                val index = (p1 as Number).toInt()
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                var dirty = changed
                if ((changed and 6) == 0) {
                    dirty = (if (composer.changed(scope)) 4 else 2) or changed
                }
                if ((changed and 48) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                if ((dirty and 147) != 146 || !composer.skipping) {
                    if (isTraceInProgress()) traceEventStart(-632812321, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)")
                    val refundItem = (captured as List<*>)[index] as TripRefundStockItem
                    composer.startReplaceGroup(-390902350)
                    composer.startReplaceGroup(-1813720679)
                    val viewModel = primary as TripRefundStockViewModel
                    val invalid = composer.changedInstance(viewModel) or composer.changedInstance(refundItem)
                    var changeValue = composer.rememberedValue()
                    if (invalid || changeValue === Composer.Empty) {
                        changeValue = ProductQuantityUpdater(4, viewModel, refundItem)
                        composer.updateRememberedValue(changeValue)
                    }
                    val onChange = changeValue as (Any?) -> Unit
                    composer.endReplaceGroup()
                    refundStockItemRow(refundItem, onChange, composer, 0)
                    // consume registers a read of LocalAppColors, so a theme change recomposes
                    // this item. The divider is 0.5dp thick and inset 16dp on both sides.
                    val colors = composer.consume(LocalAppColors) as ThemeColors
                    HorizontalDivider(Modifier.padding(16.dp, 0.dp), 0.5.dp, colors.dividerColor, composer, 54, 0)
                    composer.endReplaceGroup()
                    if (isTraceInProgress()) traceEventEnd()
                } else composer.skipToGroupEnd()
                return Unit
            }
            7 -> {
                val scope = p0 as LazyItemScope
                val index = (p1 as Number).toInt()
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                var dirty = changed
                if ((changed and 6) == 0) {
                    dirty = (if (composer.changed(scope)) 4 else 2) or changed
                }
                if ((changed and 48) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                if ((dirty and 147) != 146 || !composer.skipping) {
                    if (isTraceInProgress()) traceEventStart(-632812321, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)")
                    val change = (captured as List<*>)[index] as StockChange
                    composer.startReplaceGroup(868312578)
                    composer.startReplaceGroup(2106224147)
                    val viewModel = primary as SalesmanConfirmStockViewModel
                    val primaryInvalid = composer.changedInstance(viewModel) or composer.changedInstance(change)
                    var primaryValue = composer.rememberedValue()
                    if (primaryInvalid || primaryValue === Composer.Empty) {
                        // 0 and 1 select the two actions for the same change. Both callbacks are
                        // rebuilt when either the view model or the change instance differs.
                        primaryValue = StockConfirmClickHandler(viewModel, change, 0)
                        composer.updateRememberedValue(primaryValue)
                    }
                    val onPrimaryClick = primaryValue as () -> Unit
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(2106227219)
                    val secondaryInvalid = composer.changedInstance(viewModel) or composer.changedInstance(change)
                    var secondaryValue = composer.rememberedValue()
                    if (secondaryInvalid || secondaryValue === Composer.Empty) {
                        secondaryValue = StockConfirmClickHandler(viewModel, change, 1)
                        composer.updateRememberedValue(secondaryValue)
                    }
                    val onSecondaryClick = secondaryValue as () -> Unit
                    composer.endReplaceGroup()
                    showItemCard(change, onPrimaryClick, onSecondaryClick, composer, 0)
                    composer.endReplaceGroup()
                    if (isTraceInProgress()) traceEventEnd()
                } else composer.skipToGroupEnd()
                return Unit
            }
            8 -> {
                val scope = p0 as LazyItemScope
                val index = (p1 as Number).toInt()
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                var dirty = changed
                if ((changed and 6) == 0) {
                    dirty = (if (composer.changed(scope)) 4 else 2) or changed
                }
                if ((changed and 48) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                if ((dirty and 147) != 146 || !composer.skipping) {
                    if (isTraceInProgress()) traceEventStart(-632812321, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)")
                    val item = (captured as List<*>)[index] as StockItem
                    composer.startReplaceGroup(1597916035)
                    composer.startReplaceGroup(1714117869)
                    val viewModel = primary as SalesmanRefundStockViewModel
                    val invalid = composer.changedInstance(viewModel) or composer.changedInstance(item)
                    var changeValue = composer.rememberedValue()
                    if (invalid || changeValue === Composer.Empty) {
                        changeValue = ProductQuantityUpdater(6, viewModel, item)
                        composer.updateRememberedValue(changeValue)
                    }
                    val onChange = changeValue as (Any?) -> Unit
                    composer.endReplaceGroup()
                    refundStockItem(item, onChange, composer, 0)
                    composer.endReplaceGroup()
                    if (isTraceInProgress()) traceEventEnd()
                } else composer.skipToGroupEnd()
                return Unit
            }
            9 -> {
                val scope = p0 as LazyItemScope
                val index = (p1 as Number).toInt()
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                var dirty = changed
                if ((changed and 6) == 0) {
                    dirty = (if (composer.changed(scope)) 4 else 2) or changed
                }
                if ((changed and 48) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                if ((dirty and 147) != 146 || !composer.skipping) {
                    if (isTraceInProgress()) traceEventStart(-632812321, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)")
                    val item = (captured as List<*>)[index] as BillingItem
                    composer.startReplaceGroup(-673088223)
                    composer.startReplaceGroup(1502310989)
                    val viewModel = primary as SellBlingListViewModel
                    // These three callbacks are keyed only on the view model and are built without
                    // the item, so a changed item keeps the same callback instances.
                    val primaryInvalid = composer.changedInstance(viewModel)
                    var primaryValue = composer.rememberedValue()
                    if (primaryInvalid || primaryValue === Composer.Empty) {
                        primaryValue = BlingListCallbacks(viewModel, 0)
                        composer.updateRememberedValue(primaryValue)
                    }
                    val onPrimaryAction = primaryValue as (Any?) -> Unit
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(1502313547)
                    val secondaryInvalid = composer.changedInstance(viewModel)
                    var secondaryValue = composer.rememberedValue()
                    if (secondaryInvalid || secondaryValue === Composer.Empty) {
                        secondaryValue = BlingListCallbacks(viewModel, 1)
                        composer.updateRememberedValue(secondaryValue)
                    }
                    val onSecondaryAction = secondaryValue as (Any?) -> Unit
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(1502315885)
                    val tertiaryInvalid = composer.changedInstance(viewModel)
                    var tertiaryValue = composer.rememberedValue()
                    if (tertiaryInvalid || tertiaryValue === Composer.Empty) {
                        tertiaryValue = BlingListCallbacks(viewModel, 2)
                        composer.updateRememberedValue(tertiaryValue)
                    }
                    val onTertiaryAction = tertiaryValue as (Any?) -> Unit
                    composer.endReplaceGroup()
                    // The three callbacks are passed in the same order they were created:
                    // selectors 0, 1, 2.
                    orderCard(item, null, onPrimaryAction, onSecondaryAction, onTertiaryAction, composer, 0, 2)
                    composer.endReplaceGroup()
                    if (isTraceInProgress()) traceEventEnd()
                } else composer.skipToGroupEnd()
                return Unit
            }
            else -> {
                val scope = p0 as AnimatedContentScope
                val entry = p1 as NavBackStackEntry
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // This branch has no skip check, so its body runs on every invocation.
                if (isTraceInProgress()) traceEventStart(-1440061047, changed, -1, "androidx.navigation.compose.NavHost.<anonymous> (NavHost.kt:301)")
                // Reading State.value here subscribes this content to back stack changes.
                val backStack = (primary as State<*>).value as List<*>
                // Search from the end for the back stack entry being shown
                val iterator = backStack.listIterator(backStack.size)
                var found: Any? = null
                while (iterator.hasPrevious()) {
                    val candidate = iterator.previous()
                    // Candidates are compared with NavBackStackEntry equality; a null candidate
                    // never matches the non-null entry.
                    if (entry == candidate as NavBackStackEntry?) {
                        found = candidate
                        break
                    }
                }
                // When the entry is not in the current back stack, nothing is composed for it and
                // no owners are provided.
                val item = found as NavBackStackEntry?
                if (item != null) {
                    // The content lambda captures the matched entry and the animation scope.
                    val content: ComposableLambda = composableLambda(composer, -1425390790, true, NavContentLambda(2, item, scope))
                    // In this branch, captured must be the SaveableStateHolder rather than a list,
                    // or the cast throws.
                    item.LocalOwnersProvider(captured as SaveableStateHolder, content, composer, 456)
                }
                if (isTraceInProgress()) traceEventEnd()
                return Unit
            }
        }
    }
}
