package app.sell.ui

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import app.ui.text.navBar
import com.bribelix.ibest.ui.theme.IBestTheme

/**
 * 业绩 (route performance; the decompiled form is ScreenLambda kind 11, trace PerformanceScreen.kt): the top bar
 * goes back, the card holds the 业绩 menu (PerformanceMenuCells.kt).
 */
@Composable
fun SalesmanPerformanceScreen(
    onNavigateUp: () -> Unit,
    navController: NavController,
    title: String = "经营业绩汇总",
    subtitle: String = "业务员业绩汇总",
) {
    val colors = IBestTheme.colors
    Scaffold(topBar = { navBar(title = "业绩", onBack = onNavigateUp) }, containerColor = colors.background) { padding ->
        PerformanceContent(navController, colors, title, subtitle).invoke(padding)
    }
}
