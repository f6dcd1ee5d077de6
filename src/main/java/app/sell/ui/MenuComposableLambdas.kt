/*
 * Holds fixed composable icon slots for menu rows, each a Material filled icon wrapped by
 * MenuIcon. They are vals on an object, so each slot is built once and shared by every row that
 * uses it.
 */
package app.sell.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AddBox
import androidx.compose.material.icons.filled.Assessment
import androidx.compose.material.icons.filled.AssignmentReturn
import androidx.compose.material.icons.filled.History
import androidx.compose.material.icons.filled.Inventory2
import androidx.compose.material.icons.filled.LocalShipping
import androidx.compose.material.icons.filled.MilitaryTech
import androidx.compose.runtime.Composable
import app.ui.compose.MenuIcon

/**
 * Kotlin form of MenuComposableLambdas.java (lambda0 to lambda6: ClerkAddBoxIcon, Inventory2Icon,
 * ...): the clerk menu's 20 dp icons, under the names MenuListContent gives them, in row order.
 */
object MenuComposableLambdas {
    /**
     * The trailing block picks a member of MenuIcon's receiver. It is icon here and in lambda0,
     * iconTint for the next three, and iconColor for the last two.
     */
    val personalStockingLambda: @Composable () -> Unit = { MenuIcon(Icons.Default.AddBox) { icon } }
    val lambda0: @Composable () -> Unit = { MenuIcon(Icons.Default.Inventory2) { icon } }
    val returnConfirmLambda: @Composable () -> Unit = { MenuIcon(Icons.Default.AssignmentReturn) { iconTint } }
    val lambda1: @Composable () -> Unit = { MenuIcon(Icons.Default.History) { iconTint } }
    val lambda2: @Composable () -> Unit = { MenuIcon(Icons.Default.Assessment) { iconTint } }
    val lambda3: @Composable () -> Unit = { MenuIcon(Icons.Default.LocalShipping) { iconColor } }
    val lambda4: @Composable () -> Unit = { MenuIcon(Icons.Default.MilitaryTech) { iconColor } }
}
