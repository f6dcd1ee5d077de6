/*
 * Holds thirteen menu icons as vals, each a composable lambda created once with the object and
 * shared by every caller. Each lambda calls MenuIcon with an icon and a trailing lambda naming the
 * colour property for its tint.
 */
package app.ui.compose

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.AssignmentReturn
import androidx.compose.material.icons.automirrored.filled.NoteAdd
import androidx.compose.material.icons.filled.AddShoppingCart
import androidx.compose.material.icons.filled.CurrencyExchange
import androidx.compose.material.icons.filled.Groups
import androidx.compose.material.icons.filled.History
import androidx.compose.material.icons.filled.Inventory
import androidx.compose.material.icons.filled.Map
import androidx.compose.material.icons.filled.MilitaryTech
import androidx.compose.material.icons.filled.People
import androidx.compose.material.icons.filled.PersonRemove
import androidx.compose.material.icons.filled.Sell
import androidx.compose.material.icons.filled.Troubleshoot
import androidx.compose.runtime.Composable

/**
 * Kotlin form of CompanyComposables.java (CompanyIconComposable, PersonRemoveIconComposable, ...):
 * the company menu's 20 dp icons, one a row in display order.
 */
object CompanyComposables {
    /**
     * Only this first icon takes primary, so it stands apart from the rest.
     */
    val composable1: @Composable () -> Unit = { MenuIcon(Icons.Default.People) { primary } }
    /**
     * This icon and the next take iconColor; composable4 through composable13 take iconTint.
     */
    val composable2: @Composable () -> Unit = { MenuIcon(Icons.Default.PersonRemove) { iconColor } }
    val composable3: @Composable () -> Unit = { MenuIcon(Icons.Default.Groups) { iconColor } }
    val composable4: @Composable () -> Unit = { MenuIcon(Icons.Default.AddShoppingCart) { iconTint } }
    val composable5: @Composable () -> Unit = { MenuIcon(Icons.Default.Inventory) { iconTint } }
    val composable6: @Composable () -> Unit = { MenuIcon(Icons.Default.Sell) { iconTint } }
    val composable7: @Composable () -> Unit = { MenuIcon(Icons.Default.History) { iconTint } }
    /**
     * AutoMirrored icons are flipped in right-to-left layouts, unlike the Icons.Default ones.
     */
    val composable8: @Composable () -> Unit = { MenuIcon(Icons.AutoMirrored.Filled.AssignmentReturn) { iconTint } }
    val composable9: @Composable () -> Unit = { MenuIcon(Icons.Default.Troubleshoot) { iconTint } }
    val composable10: @Composable () -> Unit = { MenuIcon(Icons.Default.CurrencyExchange) { iconTint } }
    val composable11: @Composable () -> Unit = { MenuIcon(Icons.Default.Map) { iconTint } }
    val composable12: @Composable () -> Unit = { MenuIcon(Icons.Default.MilitaryTech) { iconTint } }
    /**
     * The last entry; a new row's icon goes after it to keep the display order.
     */
    val composable13: @Composable () -> Unit = { MenuIcon(Icons.AutoMirrored.Filled.NoteAdd) { iconTint } }
}
