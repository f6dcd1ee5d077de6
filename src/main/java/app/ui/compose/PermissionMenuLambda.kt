/*
 * Draws one clickable cell per permission menu item in a column, with an optional left piece
 * chosen by the item's perms code. Clicking a cell runs a UiAction of kind 8 built from the item,
 * the NavController and the expanded flag. The action is remembered per item and owner.
 */
package app.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.functions.ColumnContent
import com.bribelix.android.company.data.model.PermissionMenuItem
import androidx.navigation.NavController
import ui.components.cell.cell

class PermissionMenuLambda(items: ArrayList<PermissionMenuItem>, val owner: NavController, val index: Int, val otherIndex: Int, val expandedState: MutableState<Boolean>) : ColumnContent {

    val items: List<PermissionMenuItem> = items

    @Composable
    override fun invoke(columnScope: Any?, innerPadding: Any?, config: Any?): Any? {
        val menuList = items
        for (menuItem in menuList) {
            val title = menuItem.menuName ?: ""
            val perms = menuItem.perms
            // Only the two listed perms codes get a left piece, built from index or otherIndex;
            // every other item gets none.
            val iconContent = when (perms) {
                "dq:wx:order" -> PermissionIconContent(index)
                "dq:wx:refund" -> PermissionMenuSpacer(otherIndex)
                else -> null
            }
            cell(
                title = title,
                clickable = true,
                onClick =remember(menuItem, owner) { UiAction(menuItem, owner, expandedState, 8) },
                leftContent = iconContent,
                showProgressIndicator = PermissionIconContent2(menuItem)
            )
        }
        return Unit
    }
}
