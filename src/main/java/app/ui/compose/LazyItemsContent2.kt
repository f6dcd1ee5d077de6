/*
 * Renders one lazy-list row in one of three layouts, chosen by kind, from untyped constructor
 * fields that are cast differently for each kind. The same field changes role with kind:
 * colorsHolder is an edit callback for address rows, a Query for option rows and ThemeColors for
 * promotion rows. Click handlers are wrapped in remember keyed on their inputs, so one handler
 * object survives recomposition until an input changes. A kind paired with fields of the wrong
 * types fails with ClassCastException during composition.
 */
package app.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.company.state.AddressListState
import app.ui.theme.ThemeColors
import com.bribelix.android.company.api.AddressItem
import com.bribelix.android.company.viewmodel.AddressListViewModel
import com.bribelix.android.growth.viewmodel.PromotionWarningViewModel

/**
 * Serves as the item content lambda of a lazy list; invoke reads items[index], so index must lie
 * within items.
 */
class LazyItemsContent2(
    val items: List<Any?>,
    val viewModel: Any?,
    val callbacks: Any?,
    val colorsHolder: Any?,
    val selectedState: Any?,
    val kind: Int
) : @Composable LazyItemScope.(Int) -> Unit {

    // kind: 0 = address rows, 1 = option rows, otherwise promotion warning filter rows
    @Composable
    override fun invoke(lazyItemScope: LazyItemScope, index: Int) {
        when (this.kind) {
            0 -> {
                // Throws ClassCastException if the element at index is not an AddressItem.
                val addressItem = this.items[index] as AddressItem
                val state = this.selectedState as State<*>
                // Reading state.value here ties this row to the state, so a change of
                // selectedAddressId recomposes it and moves the selection.
                val selected = addressItem.id == (state.value as AddressListState).selectedAddressId
                val areaTree = (state.value as AddressListState).areaTree
                val model = this.viewModel as AddressListViewModel
                val onSelect = this.callbacks as Function1<*, *>
                // A new ActionHandler is built only when the model, the item or the callback
                // changes; the trailing 0 is passed through as its last argument.
                val onClick = remember(model, addressItem, onSelect) {
                    ActionHandler(model, addressItem, onSelect, 0)
                }
                val onEdit = this.colorsHolder as Function1<*, *>
                val onEditClick = remember(onEdit, addressItem) {
                    EventHandlerLambda(0, onEdit, addressItem)
                }
                addressItemCard(addressItem, selected, areaTree, onClick, onEditClick)
            }
            1 -> {
                val option = this.items[index] as String
                // For option rows, viewModel holds the currently chosen option string; a null
                // never equals an option, so no row is selected.
                val selected = (this.viewModel as String?) == option
                val onOptionSelected = this.callbacks as Function3<*, *, *, *>
                val query = this.colorsHolder as Query
                val onDismiss = this.selectedState as Function0<*>
                val onClick = remember(onOptionSelected, query, option, onDismiss) {
                    ApprenticeSelectAction(onOptionSelected, query, option, onDismiss, 0)
                }
                promotionOptionRow(option, selected, onClick)
            }
            else -> {
                // Each promotion item is a Pair whose first value is a numeric code and whose
                // second value is the label string.
                val pair = this.items[index] as Pair<*, *>
                val model = this.viewModel as PromotionWarningViewModel
                val onClick = remember(model, pair) {
                    // The callbacks field is cast inside the remember block and is not a key, so a
                    // changed callbacks instance is picked up only when model or pair also change.
                    ActionHandler(model, pair, this.callbacks as MutableState<*>, 3)
                }
                Box(
                    modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp)
                ) {
                    val label = pair.second as String
                    val state = this@LazyItemsContent2.selectedState as State<*>
                    val code = pair.first as Number
                    val colors = this@LazyItemsContent2.colorsHolder as ThemeColors
                    Text(
                        text = label,
                        color = if ((state.value as Number).toLong() == code.toLong()) colors.primary else colors.secondary,
                        fontSize = 16.sp,
                        fontWeight = if ((state.value as Number).toLong() == code.toLong()) FontWeight.Bold else FontWeight.Normal
                    )
                }
            }
        }
    }
}
