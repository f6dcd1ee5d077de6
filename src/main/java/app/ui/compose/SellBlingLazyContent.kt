/*
 * Fills a lazy list with one of two layouts, chosen by the constructor that built the instance.
 * One layout renders a row for each resigned employee in a ResignedEmployeeUiState. The other
 * renders a date-range header, one row per entry of a plain list, then a footer picked from the
 * list's emptiness, a has-more flag and an empty-state value. The fields are typed loosely so both
 * layouts share storage, and invoke() casts each one back; a field holding the other layout's type
 * throws ClassCastException.
 */
package app.ui.compose

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.company.state.ResignedEmployeeUiState
import app.sell.ui.ListComposables
import app.sell.ui.ListItemGetter
import app.sell.ui.SellBlingDateRangeItem
import app.sell.ui.SellBlingListEmptyItem
import app.sell.ui.NoMoreItem
import app.ui.theme.ThemeColors
import com.bribelix.android.sell.viewmodel.SellBlingListViewModel
import animation.OptionIndexAccessor
import app.sell.state.IncomeCategory

internal class SellBlingLazyContent : (LazyListScope) -> Unit {

    // Picks the branch run by invoke(); set by the constructor that was used.
    private val mode: Int
    private val listState: State<Any?>
    private val startDate: Any
    private val endDate: Any
    private val sellBlingViewModel: Any
    private val hasMoreFlag: State<Any?>
    /**
     * In mode 0 this is a MutableState passed on to each employee row; in mode 1 it is the
     * ThemeColors used by the footer items.
     */
    private val footerState: Any
    private val emptyState: State<Any?>

    constructor(
        listState: State<Any?>,
        startDate: MutableState<*>,
        endDate: MutableState<*>,
        sellBlingViewModel: MutableState<*>,
        hasMoreFlag: MutableState<*>,
        footerState: MutableState<*>,
        emptyState: MutableState<*>,
    ) {
        this.mode = 0
        this.listState = listState
        this.startDate = startDate
        this.endDate = endDate
        this.sellBlingViewModel = sellBlingViewModel
        this.hasMoreFlag = hasMoreFlag
        this.footerState = footerState
        this.emptyState = emptyState
    }

    constructor(
        startDate: java.util.Calendar,
        endDate: java.util.Calendar,
        sellBlingViewModel: SellBlingListViewModel,
        listState: State<Any?>,
        hasMoreFlag: State<Any?>,
        footerState: ThemeColors,
        emptyState: State<Any?>,
    ) {
        this.mode = 1
        this.startDate = startDate
        this.endDate = endDate
        this.sellBlingViewModel = sellBlingViewModel
        this.listState = listState
        this.hasMoreFlag = hasMoreFlag
        this.footerState = footerState
        this.emptyState = emptyState
    }

    override fun invoke(scope: LazyListScope) {
        when (mode) {
            0 -> {
                // The value must be a ResignedEmployeeUiState; the six stored states are forwarded
                // unchanged into every employee row.
                val state = listState.value as ResignedEmployeeUiState
                scope.items(
                    count = state.employees.size,
                    contentType = OptionIndexAccessor(state.employees, 19),
                    itemContent = ResignedEmployeeItemContent(
                        employees = state.employees,
                        startDate = startDate as MutableState<*>,
                        endDate = endDate as MutableState<*>,
                        sellBlingViewModel = sellBlingViewModel as MutableState<*>,
                        hasMoreFlag = hasMoreFlag as MutableState<*>,
                        footerState = footerState as MutableState<*>,
                        emptyState = emptyState as MutableState<*>,
                    ),
                )
            }

            else -> {
                scope.item {
                    SellBlingDateRangeItem(
                        startDate = startDate as java.util.Calendar,
                        endDate = endDate as java.util.Calendar,
                        sellBlingViewModel = sellBlingViewModel as SellBlingListViewModel,
                    )
                }
                // The list is read once here for the rows, but each footer check below reads
                // listState again.
                val items = listState.value as List<*>
                scope.items(
                    count = items.size,
                    contentType = ListItemGetter(items, 21),
                    itemContent = LetterHeaderContent(
                        mode = 9,
                        listState = items,
                        startDate = sellBlingViewModel as SellBlingListViewModel,
                    ),
                )
                // For example, three entries with hasMoreFlag true give the header, three rows and
                // the LAMBDA_INSTANCE item, five in all; with the flag false the last item is
                // NoMoreItem instead. Both branches require a non-empty list.
                if (hasMoreFlag.value as Boolean && (listState.value as List<*>).isNotEmpty()) {
                    scope.item(content = ListComposables.LAMBDA_INSTANCE)
                } else if (!(hasMoreFlag.value as Boolean) && (listState.value as List<*>).isNotEmpty()) {
                    scope.item {
                        NoMoreItem(footerState as ThemeColors)
                    }
                }
                // An empty list never gets a footer. It shows the empty item unless emptyState
                // holds an IncomeCategory, in which case only the date-range header remains.
                if ((listState.value as List<*>).isEmpty() && emptyState.value !is IncomeCategory) {
                    scope.item {
                        SellBlingListEmptyItem(footerState as ThemeColors)
                    }
                }
            }
        }
    }
}
