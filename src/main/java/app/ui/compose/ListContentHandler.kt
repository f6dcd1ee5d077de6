/*
 * Supplies a LazyColumn's content as a function that takes the list scope, in one of two modes
 * fixed by the constructor that built it. Mode 0 lays out team rows from a TeamManagementUiState,
 * then one toolbar item. Mode 2 lays out order rows, then an order footer while a Boolean state is
 * true. The fields are typed Any? and cast back in invoke, so what each field holds depends on the
 * mode. A state of the wrong type fails with a ClassCastException only when invoke runs, and
 * invoke must receive a LazyListScope.
 */
package app.ui.compose

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavController
import app.company.state.TeamManagementUiState
import app.sell.ui.ListItemGetter
import app.sell.ui.OrderListFooter
import animation.OptionIndexAccessor
import com.bribelix.android.sell.viewmodel.OrderListViewModel

/**
 * The LazyColumn content that NavOptionHandler built in its modes 0 (team rows, then the toolbar
 * item) and 2 (order rows, then the footer while loading more), apart from its menu-click modes so
 * that those build without the list cards.
 */
class ListContentHandler : (Any?) -> Unit {
    /**
     * Chooses the branch in invoke. The constructors set only 0 or 2, and any value other than 0
     * takes the order branch.
     */
    val mode: Int
    val firstState: Any?
    val secondState: Any?
    val navigator: Any?
    val titleState: Any?
    val fallbackState: Any?
    val flagState: State<*>

    /**
     * Mode 2: firstState holds the order rows and secondState whether the footer shows. navigator
     * is the OrderListViewModel, and titleState is a plain String. fallbackState and flagState go
     * to the footer as Boolean and String? states.
     */
    constructor(
        firstState: State<List<*>>,
        secondState: State<Boolean>,
        navigator: OrderListViewModel,
        titleState: String,
        fallbackState: State<*>,
        flagState: State<*>
    ) {
        this.mode = 2
        this.firstState = firstState
        this.secondState = secondState
        this.navigator = navigator
        this.titleState = titleState
        this.fallbackState = fallbackState
        this.flagState = flagState
    }

    /**
     * Mode 0: the team list.
     */
    constructor(
        firstState: Any?,
        navigator: NavController?,
        secondState: Any?,
        fallbackState: Any?,
        titleState: MutableState<*>,
        flagState: MutableState<*>
    ) {
        this.mode = 0
        this.firstState = firstState
        this.navigator = navigator
        this.secondState = secondState
        this.fallbackState = fallbackState
        this.titleState = titleState
        this.flagState = flagState
    }

    override fun invoke(event: Any?) {
        if (this.mode == 0) {
            // The state is read when invoke runs, so the rows match the list at that moment. A
            // null key makes each row keyed by its position, and the third argument is the
            // contentType function.
            val teamList = (this.firstState as State<TeamManagementUiState>).value.teamList
            (event as LazyListScope).items(
                teamList.size,
                null,
                OptionIndexAccessor(teamList, 27),
                ListItemContent3(
                    teamList,
                    this.navigator as NavController?,
                    this.secondState as State<*>,
                    this.fallbackState as State<*>,
                    this.titleState as MutableState<String?>,
                    this.flagState as MutableState<Boolean?>,
                    1
                )
            )
            // The toolbar item follows the team rows even when the team list is empty.
            val content = ToolbarComposables.composable
            event.item(null, null, content)
        } else {
            // The same null-key, position-keyed layout as mode 0, over the order list.
            val items = (this.firstState as State<List<*>>).value
            (event as LazyListScope).items(
                items.size,
                null,
                ListItemGetter(items, 7),
                ItemContentBlock(items, 21)
            )
            // While this is false, no footer item is added at all. The fields are copied into
            // locals so that the item lambda captures values rather than this.
            if ((this.secondState as State<Boolean>).value) {
                val fallbackState = this.fallbackState as State<*>
                val flagState = this.flagState
                val orderListViewModel = this.navigator as OrderListViewModel
                val string = this.titleState as String
                event.item(
                    null,
                    null
                ) {
                    OrderListFooter(
                        orderListViewModel,
                        string,
                        fallbackState as State<Boolean>,
                        flagState as State<String?>
                    )
                }
            }
        }
    }
}
