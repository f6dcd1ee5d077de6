/*
 * Renders one row of a lazy list for one of three lists, picked by variant: promotion options,
 * team cards or salesman choices. Each branch casts the untyped constructor values to the types it
 * needs, so values that don't match the variant throw a ClassCastException during composition.
 * Click handlers are built under remember, wrapping the handlers and state holders passed in, and
 * are then handed to the row composable with a derived label and selection flag.
 */
package app.ui.compose

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bribelix.android.company.api.TeamItem
import com.bribelix.android.company.viewmodel.PromotionViewModel
import com.bribelix.android.sell.data.model.SalesmanItem
import com.bribelix.android.sell.viewmodel.SalesmanSelectViewModel
import app.sell.state.SalesmanListState
import app.sell.ui.SalesmanConfirmAction
import app.ui.components.cell

import androidx.navigation.NavController

/**
 * Item content shared by three lazy lists; [variant] selects which list the
 * captured values belong to.
 */
class ListItemContent3(
    private val items: List<*>,
    private val dependency: Any?,
    private val stateHolder: Any?,
    private val selection: Any?,
    private val primaryHandler: Any?,
    private val secondaryHandler: Any?,
    private val variant: Int
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // Any variant other than 0 or 1 falls to the salesman branch.
        when (variant) {
            0 -> {
                val value = items[index] as Int
                // The state holder must already be a PromotionLoadedState, because its category is
                // read for the label.
                val uiState = stateHolder as PromotionUiState
                val label = (dependency as PromotionViewModel).optionLabel(
                    value,
                    (uiState as PromotionLoadedState).category
                )
                // A null selection equals no Int value, so no option is shown as selected.
                val selected = selection as Int?
                val isSelected = selected == value
                val onSelect = primaryHandler as Function3<*, *, *, *>
                val onDone = secondaryHandler as Function0<*>
                // The action is rebuilt whenever the handler, state, value or completion callback
                // changes, so a click never uses a stale one.
                val onClick = remember(onSelect, uiState, value, onDone) {
                    PromotionOptionClickAction(onSelect, uiState, value, onDone)
                }
                PromotionOptionItem(label, isSelected, onClick)
            }
            1 -> {
                val item = items[index] as TeamItem
                // Reading State.value here makes the row recompose when the map or flag changes;
                // an id missing from the map gives a null name.
                val bizName = ((stateHolder as State<*>).value as Map<*, *>)[item.id] as String?
                val flag = (selection as State<*>).value as Boolean
                // With no keys the action is built once for this item slot and keeps the first two
                // MutableStates it was given.
                val onAction = remember {
                    TeamItemAction(
                        primaryHandler as MutableState<*>,
                        secondaryHandler as MutableState<*>,
                        1
                    )
                }
                TeamItemCard(item, dependency as NavController, bizName, flag, onAction)
                Spacer(Modifier.height(12.dp))
            }
            else -> {
                val item = items[index] as SalesmanItem
                val viewModel = stateHolder as SalesmanSelectViewModel
                // Keyed only on view model and item; the three MutableStates are captured when the
                // action is first built.
                val onConfirmClick = remember(viewModel, item) {
                    SalesmanConfirmAction(
                        viewModel,
                        item,
                        selection as MutableState<*>,
                        primaryHandler as MutableState<*>,
                        secondaryHandler as MutableState<*>
                    )
                }
                // isItemSelected is true for every item except one equal to the last list entry,
                // and true for all items if the list is empty; for three items it gives true,
                // true, false.
                cell(
                    salesmanName = item.nickName ?: "",
                    isItemSelected = item != (dependency as SalesmanListState).list.lastOrNull(),
                    clickable = true,
                    onConfirmClick = onConfirmClick
                )
            }
        }
    }
}
