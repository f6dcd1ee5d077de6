package app.sell.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import app.ui.badge.IBestBadge
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * 小组下拉菜单项内容
 */
class TripTeamMenuItemContent(
    val count: Int
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Renders the count badge for count with 8dp end padding.
        val modifier = Modifier.padding(end = 8.dp)
        IBestBadge(modifier, count.toString(), showBadge = false)
    }
}
