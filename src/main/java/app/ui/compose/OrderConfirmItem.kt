/*
 * Renders one lazy-list row as a padded, full-width card whose content comes from
 * InvoiceListContent with the given callbacks and state. A tap anywhere on the card only sets
 * pendingActions to true, and whoever holds that state acts on it.
 */
package app.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
public fun LazyItemScope.OrderConfirmItem(
    callbacks: OrderActionCallbacks,
    pendingActions: MutableState<Boolean>,
    uiState: State<*>,
) {
    // Padding comes before clickable, so the 16dp side margins fall outside the touch area.
    val rowModifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 16.dp)
        .clickable { pendingActions.value = true }
    Card(
        modifier = rowModifier,
        padding = PaddingValues(horizontal = 16.dp, vertical = 14.dp),
    ) {
        InvoiceListContent(callbacks, uiState)
    }
}
