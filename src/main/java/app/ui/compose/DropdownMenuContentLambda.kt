/*
 * Builds the body of a dropdown menu as a composable lambda. The variant picks which option type
 * the untyped item list is cast to. Each option is rendered as a menu item showing its toString
 * text in the body-large style. A click passes the option to onSelect and then closes the menu by
 * setting expandedState to false.
 */
package app.ui.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.company.state.BuyCountOption
import app.company.state.ProductOption

// Menu content for the buy-count selector (variant 0) or the product selector (any other variant).
@Suppress("UNCHECKED_CAST")
private fun DropdownMenuContentLambda(
    items: List<Any>,
    onSelect: (Any) -> Unit,
    expandedState: MutableState<Boolean>,
    variant: Int,
): @Composable ColumnScope.() -> Unit = {
    when (variant) {
        // Both branches render items the same way. Each click handler is remembered with onSelect
        // and the option as keys, so it is rebuilt only when one of them changes.
        0 -> (items as List<BuyCountOption>).forEach { option ->
            DropdownMenuItem(
                text = { Text(option.toString(), style = MaterialTheme.typography.bodyLarge) },
                onClick = remember(onSelect, option) { { onSelect(option); expandedState.value = false } },
            )
        }
        else -> (items as List<ProductOption>).forEach { option ->
            DropdownMenuItem(
                text = { Text(option.toString(), style = MaterialTheme.typography.bodyLarge) },
                onClick = remember(onSelect, option) { { onSelect(option); expandedState.value = false } },
            )
        }
    }
}
