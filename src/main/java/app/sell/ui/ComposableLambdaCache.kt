/*
 * Holds the goods menu's icon slots as vals built once with the object, so every menu render
 * reuses the same lambda instances.
 */
package app.sell.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AssignmentReturn
import androidx.compose.material.icons.filled.History
import androidx.compose.material.icons.filled.Inventory
import androidx.compose.material.icons.filled.ManageHistory
import androidx.compose.material.icons.filled.MoveToInbox
import androidx.compose.runtime.Composable
import app.ui.compose.MenuIcon

/**
 * Kotlin form of ComposableLambdaCache.java (GoodsMenuMoveToInboxIcon, GoodsMenuInventoryIcon, ...):
 * the goods menu's 20 dp icons.
 */
object ComposableLambdaCache {
    /**
     * Each slot is a composable lambda over a Material default icon, tinted with iconTint from the
     * trailing block.
     */
    val lambdaPrimary: @Composable () -> Unit = { MenuIcon(Icons.Default.MoveToInbox) { iconTint } }
    val lambdaSecondary: @Composable () -> Unit = { MenuIcon(Icons.Default.Inventory) { iconTint } }
    val lambdaTertiary: @Composable () -> Unit = { MenuIcon(Icons.Default.AssignmentReturn) { iconTint } }
    val lambdaQuaternary: @Composable () -> Unit = { MenuIcon(Icons.Default.History) { iconTint } }
    /**
     * Unlike the four item icons above, this one takes primary as its tint.
     */
    val goodsMenuIcon: @Composable () -> Unit = { MenuIcon(Icons.Default.ManageHistory) { primary } }
}
