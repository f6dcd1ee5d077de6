/*
 * Draws the app's bottom tab bar with four fixed tabs, each tied to a navigation route. The tab
 * whose route equals the current back-stack destination's route is drawn with its active icon and
 * primary label colour. Because the back-stack entry is read as Compose state, the bar recomposes
 * after every navigation, so the highlight follows the screen shown. Tapping a tab that is not
 * selected navigates to its route.
 */
package app.navigation

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import app.ui.theme.LocalAppColors

@Composable
fun BottomNavigationBar(navController: NavHostController) {
    // Icon arguments are drawable resource ids (normal, active).
    val items = listOf(
        BottomNavItem("员工心声", 2131230977, 2131230978, "forum"),
        BottomNavItem("商学院", 2131230975, 2131230976, "business_school"),
        BottomNavItem("日常工具", 2131230981, 2131230982, "tools"),
        BottomNavItem("我的", 2131230979, 2131230980, "profile"),
    )
    // Collected as state, so any change to the back stack recomposes this bar and recomputes which
    // tab is selected.
    val navBackStackEntry by navController.currentBackStackEntryAsState()
    // This is null while the graph has no entry yet; in that case no tab matches, and all four are
    // drawn unselected.
    val currentRoute = navBackStackEntry?.destination?.route
    val appColors = LocalAppColors.current

    // Modifier order matters here. The background and top border come before the inset padding, so
    // they also cover the area behind the system navigation bar, while the tabs sit above it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(appColors.surface)
            .drawBehind {
                // Top border line of the bar
                drawLine(
                    color = appColors.divider,
                    start = Offset.Zero,
                    end = Offset(size.width, 0f),
                    strokeWidth = 1.dp.toPx(),
                )
            }
            .windowInsetsPadding(WindowInsets.navigationBars),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The row has a fixed height of 64 dp. Each tab takes weight 1f, so the four tabs split
        // the width equally; for example, a 360 dp wide bar gives each tab 90 dp.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(64.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Each tab decides its selected state on its own, by comparing its own route with
            // currentRoute.
            items.forEach { item ->
                val isSelected = currentRoute == item.route
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight()
                        .clickable {
                            // Tapping the tab already shown does nothing, so repeated taps do not
                            // push more copies of the same destination onto the back stack.
                            if (currentRoute != item.route) {
                                navController.navigate(item.route)
                            }
                        },
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // Color.Unspecified keeps the drawable's own colours. The selected look comes
                    // from swapping to activeIconRes, not from tinting the icon.
                    Icon(
                        painter = painterResource(if (isSelected) item.activeIconRes else item.iconRes),
                        contentDescription = item.label,
                        modifier = Modifier.size(22.dp),
                        tint = Color.Unspecified,
                    )
                    Spacer(modifier = Modifier.height(4.dp))
                    // The label is also the icon's contentDescription, and its colour is the
                    // second sign of selection.
                    Text(
                        text = item.label,
                        color = if (isSelected) appColors.primary else appColors.textSecondary,
                        fontSize = 12.sp,
                    )
                }
            }
        }
    }
}
