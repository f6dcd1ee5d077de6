/*
 * Gives the routes whose screens are not in this build a page. notInBuildRoutes lists them, and
 * NotInBuildScreen draws the same empty page for each.
 */
package app.navigation

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import app.ui.empty.EmptyPlaceholder
import app.ui.text.navBar
import com.bribelix.ibest.ui.theme.IBestTheme

/** The routes the app sends to whose screens are not in this build (README): one plain page each. */
val notInBuildRoutes = listOf(
    "ChartRankIndex", "SalesAchievementList", "DailyPlanScreen", "DailyRecordListScreen", "RedBoardScreen",
    "TeamStatsChart", "GroupPurchase", "RankingsScreen", "evection/battle/outing/array", "task",
    "billing_detail/{billId}", "resigned_employee/visit_application", "resigned_employee/visit_history",
    "resigned_employee/system_management",
)

/**
 * The bar has an empty title and a back action that calls navigateUp. The body fills the padded
 * area with a placeholder saying the feature is not in this version.
 */
@Composable
fun NotInBuildScreen(navController: NavController) {
    Scaffold(topBar = { navBar(title = "", onStartClick = { navController.navigateUp() }) }, containerColor = IBestTheme.colors.background) { padding ->
        EmptyPlaceholder(modifier = Modifier.fillMaxSize().padding(padding), text = "此功能不在本版本中")
    }
}
