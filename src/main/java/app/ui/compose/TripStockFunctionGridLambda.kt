/*
 * Lays out three trip stock tiles in one evenly spaced row, meant to be invoked inside a Column's
 * scope. Each tile navigates the given controller to a fixed route, and only the first route
 * depends on a constructor value, the leader shop id.
 */
package app.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.theme.ThemeColors

/**
 * 功能项网格内容
 */
class TripStockFunctionGridLambda(
    private val colors: ThemeColors,
    private val stockViewModel: androidx.navigation.NavController,
    private val leaderShopId: String? = null
) : ColumnContent {
    /**
     * Each item navigates to its route as NavigationAction.java kinds 7, 8 and 9 do; 队员库存 names the
     * team's stock shop (the leader's), as the team card's 队员库存 does.
     */
    @Composable
    override fun invoke(scope: ColumnScope) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Top
        ) {
            // The click lambda is remembered with the controller and shop id as keys, so it is
            // reused across recompositions and rebuilt when either changes; with leaderShopId "42"
            // it navigates to trip_member_inventory?leaderShopId=42.
            TripStockFunctionItem(
                icon = "friends-o",
                title = "队员库存",
                gradientColors = listOf(colors.primary, colors.primary.copy(alpha = 0.7f)),
                onClick = remember(stockViewModel, leaderShopId) { { stockViewModel.navigate("trip_member_inventory?leaderShopId=$leaderShopId") } }
            )
            // Each tile's gradient runs from its theme colour to the same colour at 0.7 alpha;
            // this route takes no argument, so only the controller keys its remember.
            TripStockFunctionItem(
                icon = "logistics",
                title = "队员加货",
                gradientColors = listOf(colors.secondary, colors.secondary.copy(alpha = 0.7f)),
                onClick = remember(stockViewModel) { { stockViewModel.navigate("team_member_add_stock?type=team") } }
            )
            TripStockFunctionItem(
                icon = "clock-o",
                title = "待确认库存",
                gradientColors = listOf(colors.tertiary, colors.tertiary.copy(alpha = 0.7f)),
                onClick = remember(stockViewModel) { { stockViewModel.navigate("pending_stock_confirmation") } }
            )

        }
    }

}
