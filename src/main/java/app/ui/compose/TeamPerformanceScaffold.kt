package app.ui.compose

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import app.sell.state.TeamPerformanceState
import app.sell.ui.TeamPerformanceContent
import app.table.BestTableColumn
import app.ui.text.navBar
import com.bribelix.ibest.ui.theme.IBestTheme
import java.util.Calendar

/**
 * Scaffold of the team performance screen (the Java ScaffoldContentLambda, its team performance kind):
 * the 分队业绩 bar, whose back pops the stack, over TeamPerformanceContent on the theme background.
 */
@Composable
fun ScaffoldContentLambda(
    navController: NavController,
    uiState: TeamPerformanceState,
    tableData: List<Map<String, Any>>,
    columns: List<BestTableColumn>,
    startDate: MutableState<Calendar>,
    endDate: MutableState<Calendar>,
) {
    Scaffold(
        topBar = { navBar(title = "分队业绩", onBack = { navController.popBackStack() }) },
        containerColor = IBestTheme.colors.background
    ) { padding ->
        TeamPerformanceContent(uiState, tableData, columns, startDate, endDate, navController)(padding)
    }
}
