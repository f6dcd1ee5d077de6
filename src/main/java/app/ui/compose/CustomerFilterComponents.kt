/*
 * Provides the pieces of the customer asset filter screen: a customer's order list, single order
 * cards, a tappable date field and two dropdown selectors. Both public selectors hand off to one
 * private generic dropdownSelector. dropdownSelector keeps its open flag in remembered state and
 * reports the tapped option through onOptionSelected. Every piece takes its colors from
 * LocalAppColors while composing.
 */
package app.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.sp
import app.company.state.BuyCountOption
import app.company.state.ProductOption
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.company.state.CustomerItem
import app.company.state.CustomerOrderInfo
import app.ui.theme.LocalAppColors

/** The customer asset screen's pieces that CustomerCard, DataComposable and CustomerFilterSection name. */
object CustomerFilterComponents {
    /** A shown customer's details: each of its orders, numbered from 1. */
    @Composable
    fun customerDetailsContent(customer: CustomerItem) {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // forEachIndexed passes each order's zero-based position to orderCard, and an empty
            // orders list leaves the column empty.
            customer.orders.forEachIndexed { index, order -> orderCard(order, index) }
        }
    }

    /** One order of a customer (DataComposable kind 1) on its card. */
    @Composable
    fun orderCard(order: CustomerOrderInfo, index: Int) {
        Column(modifier = Modifier.fillMaxWidth().background(LocalAppColors.current.pageBackground, RoundedCornerShape(6.dp))) {
            // OrderCardContent is called with this ColumnScope, so its rows are laid out inside
            // the rounded card column.
            OrderCardContent(order, index).invoke(this)
        }
    }

    /** A date of the filter's range; a tap hands on to onClick, which picks the date. */
    @Composable
    fun dateInputField(value: String, onClick: () -> Unit, modifier: Modifier = Modifier) {
        val colors = LocalAppColors.current
        // The field keeps no state of its own and shows value as given. After a pick, the caller
        // has to pass the new date back in for it to appear.
        Text(
            text = value,
            color = colors.textPrimary,
            fontSize = 14.sp,
            modifier = modifier.border(1.dp, colors.border, RoundedCornerShape(6.dp)).clickable(onClick = onClick).padding(12.dp),
        )
    }

    /**
     * With no selection, the label falls back to placeholder. The callback accepts null, but the
     * dropdown itself only ever passes an element of options.
     */
    @Composable
    fun productDropdownSelector(options: List<ProductOption>, selectedOption: ProductOption?, onOptionSelected: (ProductOption?) -> Unit, placeholder: String) =
        dropdownSelector(options, selectedOption?.name ?: placeholder, { it.name }, onOptionSelected)

    @Composable
    fun buyCountDropdownSelector(options: List<BuyCountOption>, selectedOption: BuyCountOption?, onOptionSelected: (BuyCountOption?) -> Unit, placeholder: String) =
        dropdownSelector(options, selectedOption?.name ?: placeholder, { it.name }, onOptionSelected)

    /** The chosen option's name (else the placeholder) with ▾; a tap lists the options' names (RowContentLambda kinds 0-1). */
    @Composable
    private fun <T> dropdownSelector(options: List<T>, label: String, name: (T) -> String, onOptionSelected: (T?) -> Unit) {
        // remember keeps the open flag across recompositions. The flag starts closed again if this
        // selector leaves composition and comes back.
        val open = remember { mutableStateOf(false) }
        val colors = LocalAppColors.current
        Box(modifier = Modifier.fillMaxWidth()) {
            Text(
                text = "$label ▾",
                color = colors.textPrimary,
                fontSize = 14.sp,
                modifier = Modifier.fillMaxWidth().border(1.dp, colors.border, RoundedCornerShape(6.dp)).clickable { open.value = true }.padding(12.dp),
            )
            // The menu closes either on dismiss or on an item tap.
            DropdownMenu(expanded = open.value, onDismissRequest = { open.value = false }) {
                // The flag is cleared before onOptionSelected runs, so the menu closes whatever
                // the callback does. An empty options list opens an empty menu.
                options.forEach { option ->
                    DropdownMenuItem(
                        text = { Text(name(option), color = colors.textPrimary, fontSize = 14.sp) },
                        onClick = { open.value = false; onOptionSelected(option) },
                    )
                }
            }
        }
    }
}
