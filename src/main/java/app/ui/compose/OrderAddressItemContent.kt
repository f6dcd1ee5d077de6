/*
 * Draws one lazy-list item as a clickable full-width card for the order's address, read from the
 * shared addressState on each composition. When an address detail exists, the card shows it with
 * an area name taken from the area tree. Otherwise it shows a plain address row. Both branches
 * wrap onSelect in a remembered click action.
 */
package app.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import animation.SwitchedAction
import app.company.state.OrderConfirmState
import app.ui.card.ContentCard
import app.ui.theme.ThemeColors

class OrderAddressItemContent(
    val navigator: ThemeColors,
    val onSelect: Function1<*, *>,
    val addressState: State<OrderConfirmState>
) : LazyItemContent {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        val addr = addressState.value.addressDetail
        if (addr != null) {
            // An empty areaTree means addr.areaId cannot be mapped to a name, so a fixed
            // placeholder string is shown instead.
            val areaName = if (addressState.value.areaTree.isNotEmpty()) {
                app.company.formatAreaNameByMap(addressState.value.areaTree, addr.areaId)
            } else {
                "请选择地址"
            }
            // Keyed on onSelect and addr, so a new action is built only when the callback or the
            // address changes, and the clickable modifier stays stable across recompositions.
            val selectAction = remember(onSelect, addr) { SwitchedAction(14, onSelect, addr) }
            val clickMod = Modifier.fillMaxWidth()
                .padding(horizontal = 16.dp)
                .clickable(onClick = selectAction)
            ContentCard(modifier = clickMod, contentPadding = PaddingValues(16.dp), content = AddressItemContent(navigator, areaName, addr))
        } else {
            val selectAction = remember(onSelect) { ActionClickLambda(onSelect, 16) }
            val clickMod = Modifier.fillMaxWidth()
                .padding(horizontal = 16.dp)
                .clickable(onClick = selectAction)
            ContentCard(modifier = clickMod, contentPadding = PaddingValues(16.dp), content = AddressRowContent(navigator))
        }
    }
}
