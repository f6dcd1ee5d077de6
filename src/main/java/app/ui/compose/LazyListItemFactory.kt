package app.ui.compose

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.SaveableStateHolder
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
import app.sell.ui.OrderCard as orderCard
import app.sell.ui.refundStockItem
import app.sell.ui.SalesmanConfirmStockItemCard as showItemCard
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
) {

    /**
     * For the list kinds p0 is the LazyItemScope and p1 the item index; for the other branch p0
     * is an AnimatedContentScope and p1 a NavBackStackEntry. An argument of another type throws
     * ClassCastException.
     */
    @Composable
    operator fun invoke(p0: Any?, p1: Any?) {
        // Kinds 0 to 9 are list items; any other value falls through to the navigation host
        // branch, so a new list kind needs its own branch before else.
        when (kind) {
            0 -> {
                // The index must lie within the captured list, or get throws
                // IndexOutOfBoundsException. The element type must match this kind, or the
                // cast throws.
                val order = (captured as List<*>)[(p1 as Number).toInt()] as CustomerBillingItem
                // Reading State.value inside the item subscribes it, so a new ui state
                // recomposes this card even when the scope and index are unchanged.
                val bigCustomerOrderUiState = (primary as State<*>).value as BigCustomerOrderUiState
                OrderCard(order, bigCustomerOrderUiState.selectedTabIndex)
            }
            1 -> {
                val goods = (captured as List<*>)[(p1 as Number).toInt()] as GoodsItemState
                val viewModel = primary as GoodsListViewModel
                // remember compares by equals, so a new goods object equal to the old one keeps
                // the remembered lambda built with the earlier instance.
                val onClick = remember(viewModel, goods) { EventHandlerLambda(5, viewModel, goods) }
                // Each branch pairs a different leading number (1, 2, 3, 4, 6) with its own view
                // model type, so the number and the view model passed must stay matched.
                val onChange = remember(viewModel, goods) { ProductQuantityUpdater(1, viewModel, goods) }
                GoodsItemCard(goods, onClick) { onChange(it) }
            }
            2 -> {
                val selectedItem = (captured as List<*>)[(p1 as Number).toInt()] as SelectedGoodsItem
                // The card is inset 16dp on the left and right with no vertical padding, and
                // its content gets 12dp of padding on every side. The content captures this item
                // and the theme colors taken from primary.
                AppCard(Modifier.fillMaxWidth().padding(16.dp, 0.dp), PaddingValues(12.dp)) {
                    SelectedGoodsCardContent(selectedItem, primary as ThemeColors)(this)
                }
            }
            3 -> {
                val change = (captured as List<*>)[(p1 as Number).toInt()] as StockChange
                val viewModel = primary as RefundStockListViewModel
                // 0 and 1 pick the two separate actions on the same change, each remembered on
                // its own.
                val onPrimaryClick = remember(viewModel, change) { RefundStockClickCallback(viewModel, change, 0) }
                val onSecondaryClick = remember(viewModel, change) { RefundStockClickCallback(viewModel, change, 1) }
                RefundStockRecordCard(change, onPrimaryClick, onSecondaryClick)
            }
            4 -> {
                val item = (captured as List<*>)[(p1 as Number).toInt()] as InventoryItemState
                val viewModel = primary as StockInventoryNewViewModel
                val onChange = remember(viewModel, item) { ProductQuantityUpdater(2, viewModel, item) }
                // The card hands the typed text; kind 2 of the updater takes the number.
                InventoryProductCard(item) { onChange(it.toIntOrNull() ?: 0) }
            }
            5 -> {
                val selection = (captured as List<*>)[(p1 as Number).toInt()] as MemberSelection
                val salesman: SalesmanItem = selection.salesman
                val viewModel = primary as TeamMemberSelectionViewModel
                val onSelect = remember(viewModel, selection) { ProductQuantityUpdater(3, viewModel, selection) }
                MemberItem(salesman, selection.isSelected) { onSelect(it) }
                // The divider is drawn after every member, the last one included.
                divider()
            }
            6 -> {
                val refundItem = (captured as List<*>)[(p1 as Number).toInt()] as TripRefundStockItem
                val viewModel = primary as TripRefundStockViewModel
                val onChange = remember(viewModel, refundItem) { ProductQuantityUpdater(4, viewModel, refundItem) }
                RefundStockItemRow(refundItem.item, refundItem) { onChange(it) }
                // Reading LocalAppColors makes a theme change recompose this item. The divider is
                // 0.5dp thick and inset 16dp on both sides.
                HorizontalDivider(Modifier.padding(16.dp, 0.dp), 0.5.dp, LocalAppColors.current.divider)
            }
            7 -> {
                val change = (captured as List<*>)[(p1 as Number).toInt()] as StockChange
                val viewModel = primary as SalesmanConfirmStockViewModel
                // 0 and 1 select the two actions for the same change. Both callbacks are
                // rebuilt when either the view model or the change differs.
                val onPrimaryClick = remember(viewModel, change) { StockConfirmClickHandler(viewModel, change, 0) }
                val onSecondaryClick = remember(viewModel, change) { StockConfirmClickHandler(viewModel, change, 1) }
                showItemCard(change, onPrimaryClick, onSecondaryClick)
            }
            8 -> {
                val item = (captured as List<*>)[(p1 as Number).toInt()] as StockItem
                val viewModel = primary as SalesmanRefundStockViewModel
                val onChange = remember(viewModel, item) { ProductQuantityUpdater(6, viewModel, item) }
                refundStockItem(item) { onChange(it) }
            }
            9 -> {
                val item = (captured as List<*>)[(p1 as Number).toInt()] as BillingItem
                val viewModel = primary as SellBlingListViewModel
                // These three callbacks are keyed only on the view model and are built without
                // the item, so a changed item keeps the same callback instances.
                val onPrimaryAction = remember(viewModel) { BlingListCallbacks(viewModel, 0) }
                val onSecondaryAction = remember(viewModel) { BlingListCallbacks(viewModel, 1) }
                val onTertiaryAction = remember(viewModel) { BlingListCallbacks(viewModel, 2) }
                // The three callbacks are passed in the same order they were created:
                // selectors 0, 1, 2.
                orderCard(item, {}, { onPrimaryAction(it.id) }, { onSecondaryAction(it.id) }, { onTertiaryAction(it.id) })
            }
            else -> {
                val scope = p0 as AnimatedContentScope
                val entry = p1 as NavBackStackEntry
                // Reading State.value here subscribes this content to back stack changes.
                val backStack = (primary as State<*>).value as List<*>
                // Search from the end for the back stack entry being shown; a null candidate
                // never matches the non-null entry.
                val item = backStack.lastOrNull { entry == it as NavBackStackEntry? } as NavBackStackEntry?
                // When the entry is not in the current back stack, nothing is composed for it and
                // no owners are provided. In this branch, captured must be the SaveableStateHolder
                // rather than a list, or the cast throws.
                item?.LocalOwnersProvider(captured as SaveableStateHolder) { NavContentLambda(2, item, scope)() }
            }
        }
    }
}
