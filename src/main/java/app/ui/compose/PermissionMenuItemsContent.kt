/*
 * Builds the function-permission menu: one cell for each PermissionMenuItem, in list order. The
 * cell's icon, badge and click are all chosen from the item's perms code through when tables. The
 * value passed as groupId is the badge count on "dq:wx:order", and roleId is the badge count on
 * "dq:wx:refund". Most codes navigate to a route. "dq:wx:battle" instead sets
 * showBattleRecordDialog to true, leaving the caller to show the dialog. A null or unknown code
 * gets the fallback icon, no badge and a click that does nothing.
 */
package app.ui.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.AssignmentReturn
import androidx.compose.material.icons.automirrored.filled.TrendingUp
import androidx.compose.material.icons.filled.AddShoppingCart
import androidx.compose.material.icons.filled.Assessment
import androidx.compose.material.icons.filled.Extension
import androidx.compose.material.icons.filled.Groups
import androidx.compose.material.icons.filled.History
import androidx.compose.material.icons.filled.Inventory
import androidx.compose.material.icons.filled.Payments
import androidx.compose.material.icons.filled.People
import androidx.compose.material.icons.filled.Receipt
import androidx.compose.material.icons.filled.Sell
import androidx.compose.material.icons.filled.Summarize
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.ui.badge.IBestBadge
import app.ui.theme.LocalAppColors
import com.bribelix.android.company.data.model.PermissionMenuItem
import ui.components.cell.cell

/**
 * The rows of the function-permission menu (PermissionMenuLambda's loop): one cell a permission,
 * titled with its menu name, with the icon of its perms (PermissionIconContent2.java), the pending
 * order count on 订单 and the refund count on 退货, and a click that opens the perms' screen or,
 * for dq:wx:battle, the battle report dialog (UiAction case 8).
 */
@Composable
fun PermissionMenuItemsContent(
    permissions: List<PermissionMenuItem>,
    navController: NavController,
    groupId: Int,
    roleId: Int,
    showBattleRecordDialog: MutableState<Boolean>
) {
    // An empty list draws nothing. A duplicated perms code draws a duplicate row with the same
    // badge and destination.
    for (menuItem in permissions) {
        val perms = menuItem.perms
        // Only the order and refund rows can carry a count. For example, groupId 3 gives the order
        // row a badge reading "3", while 0 or any negative value hides it, because the check below
        // is count > 0.
        val count = when (perms) {
            "dq:wx:order" -> groupId
            "dq:wx:refund" -> roleId
            else -> 0
        }
        // A null menuName gives an empty title. When there is no badge, endContent is null rather
        // than an empty composable.
        cell(
            title = menuItem.menuName ?: "",
            isClickable = true,
            showArrow = true,
            onClick = { openPermission(perms, navController, showBattleRecordDialog) },
            leadingContent = {
                Icon(permissionIcon(perms), null, Modifier.padding(end = 8.dp).size(20.dp), tint = LocalAppColors.current.primary)
            },
            endContent = if (count > 0) ({ IBestBadge(text = count.toString()) }) else null
        )
    }
}

/** UiAction case 8: the screen of each permission code; unknown or null codes do nothing. */
private fun openPermission(perms: String?, navController: NavController, showBattleRecordDialog: MutableState<Boolean>) {
    // This table and permissionIcon list the same twelve codes and must be changed together. A
    // code added to only one of them gets either the fallback icon or a click that does nothing.
    when (perms) {
        "dq:wx:team" -> navController.navigate("team_management")
        "dq:wx:distribution" -> navController.navigate("salesman_management")
        "dq:wx:battle" -> showBattleRecordDialog.value = true
        "dq:wx:refund" -> navController.navigate("refundStockList")
        "dq:wx:storage" -> navController.navigate("stock_addition_records")
        "dq:wx:report" -> navController.navigate("team_performance")
        "dq:wx:summary" -> navController.navigate("shipping_statistics")
        "dq:wx:commission" -> navController.navigate("commission_statistics")
        "dq:wx:invoice" -> navController.navigate("invoice_list")
        "dq:wx:stock" -> navController.navigate("stock_inventory")
        "dq:wx:pricing" -> navController.navigate("pricing_template")
        "dq:wx:order" -> navController.navigate("order_list")
        else -> {}
    }
}

/** PermissionIconContent2.java: the menu icon of a permission code, the extension icon for any other. */
private fun permissionIcon(perms: String?): ImageVector = when (perms) {
    "dq:wx:team" -> Icons.Default.Groups
    "dq:wx:distribution" -> Icons.Default.People
    "dq:wx:pricing" -> Icons.Default.Sell
    "dq:wx:order" -> Icons.Default.AddShoppingCart
    "dq:wx:stock" -> Icons.Default.Inventory
    "dq:wx:invoice" -> Icons.Default.Receipt
    "dq:wx:battle" -> Icons.AutoMirrored.Filled.TrendingUp
    "dq:wx:commission" -> Icons.Default.Payments
    "dq:wx:storage" -> Icons.Default.History
    "dq:wx:refund" -> Icons.AutoMirrored.Filled.AssignmentReturn
    "dq:wx:report" -> Icons.Default.Assessment
    "dq:wx:summary" -> Icons.Default.Summarize
    else -> Icons.Default.Extension
}
