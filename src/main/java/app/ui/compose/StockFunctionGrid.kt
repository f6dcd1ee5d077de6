/*
 * Builds a card body as a lambda on ColumnScope, so the caller decides where to compose it. The
 * lambda lays out one full-width Row of StockFunctionItem shortcuts, each pairing an icon with a
 * background and tint from ThemeColors, and each click sends the NavController to a fixed route.
 */
package app.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Inventory
import androidx.compose.material.icons.filled.LocalShipping
import androidx.compose.material.icons.filled.PendingActions
import androidx.compose.material.icons.filled.People
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.theme.ThemeColors

// Card content: a single row of stock shortcuts; the inventory entry is optional.
internal fun stockFunctionGrid(
    showInventory: Boolean,
    colors: ThemeColors,
    handler: androidx.navigation.NavController?,
): @Composable ColumnScope.() -> Unit = {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.Top,
    ) {
        // When showInventory is false the row holds three items instead of four, and SpaceEvenly
        // spreads them across the same width.
        if (showInventory) {
            // With a null handler the safe call makes every shortcut's click do nothing.
            StockFunctionItem(Icons.Default.Inventory, colors.inventoryBackground, colors.inventoryTint, "库存盘点", { handler?.navigate("stock_change_list") })
        }
        StockFunctionItem(Icons.Default.People, colors.teamBackground, colors.teamTint, "队员库存", { handler?.navigate("team_member_inventory") })
        // This route passes type=team in query form, which Navigation treats as an optional
        // argument.
        StockFunctionItem(Icons.Default.LocalShipping, colors.shippingBackground, colors.shippingTint, "队员加货", { handler?.navigate("team_member_add_stock?type=team") })
        StockFunctionItem(Icons.Default.PendingActions, colors.pendingBackground, colors.pendingTint, "队员待确认", { handler?.navigate("pending_stock_confirmation") })
    }
}
