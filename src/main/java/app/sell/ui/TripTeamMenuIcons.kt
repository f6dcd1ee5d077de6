/*
 * Holds the trip team menu's icons as ready-made composable lambdas, each drawing one Material
 * icon through MenuIcon. The trailing lambda names which theme colour MenuIcon uses. There are
 * nine entries in three colour groups: primary for the first two, icon for the next five and
 * iconTint for the last two.
 */
package app.sell.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.AssignmentReturn
import androidx.compose.material.icons.automirrored.filled.Reply
import androidx.compose.material.icons.filled.AddBox
import androidx.compose.material.icons.filled.Assessment
import androidx.compose.material.icons.filled.History
import androidx.compose.material.icons.filled.Inventory
import androidx.compose.material.icons.filled.ManageHistory
import androidx.compose.material.icons.filled.QrCodeScanner
import androidx.compose.runtime.Composable
import app.ui.compose.MenuIcon

/**
 * Kotlin form of the trip team menu's icon lambdas (lambda-1 to lambda-9: AssessmentIconContent,
 * QrCodeIconContent, AssessmentIcon, ManageHistoryIcon, InventoryIcon, TripTeamAddBoxIcon,
 * ReplyIcon, TripTeamHistoryIcon, TripTeamAssignmentIcon .java): 20 dp icons, in source order.
 */
object TripTeamMenuIcons {
    /**
     * Each value is a fixed lambda created once in the object, so callers share the same instance
     * on every recomposition.
     */
    val dailyPerformance: @Composable () -> Unit = { MenuIcon(Icons.Default.Assessment) { primary } }
    val antiCounterfeitQuery: @Composable () -> Unit = { MenuIcon(Icons.Default.QrCodeScanner) { primary } }
    /**
     * This uses the same Assessment icon as dailyPerformance, and only the colour sets the two
     * apart.
     */
    val warehouseDailyPerformance: @Composable () -> Unit = { MenuIcon(Icons.Default.Assessment) { icon } }
    val confirmReceipt: @Composable () -> Unit = { MenuIcon(Icons.Default.ManageHistory) { icon } }
    val tripTeamStock: @Composable () -> Unit = { MenuIcon(Icons.Default.Inventory) { icon } }
    val addGoods: @Composable () -> Unit = { MenuIcon(Icons.Default.AddBox) { icon } }
    /**
     * AutoMirrored icons flip in right-to-left layouts, so the reply arrow points the right way
     * there.
     */
    val returnToHeadquarters: @Composable () -> Unit = { MenuIcon(Icons.AutoMirrored.Filled.Reply) { icon } }
    /**
     * The return history and member-return icons use iconTint rather than icon.
     */
    val returnHistory: @Composable () -> Unit = { MenuIcon(Icons.Default.History) { iconTint } }
    val confirmMemberReturn: @Composable () -> Unit = { MenuIcon(Icons.AutoMirrored.Filled.AssignmentReturn) { iconTint } }
}
