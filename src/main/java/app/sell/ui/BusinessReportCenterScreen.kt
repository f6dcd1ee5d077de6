package app.sell.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.text.navBar
import com.bribelix.ibest.ui.theme.IBestTheme
import ui.components.cell.CardSection
import ui.components.cell.cell

/**
 * 经营报表中心 (route business_report_center): the report entries the graph hands it, as cells of one card
 * section: the order list, the team sales, the performance, the sales menu and this report center itself.
 */
@Composable
fun BusinessReportCenterScreen(
    onNavigateBack: () -> Unit,
    onNavigateToOrderList: () -> Unit,
    onNavigateToTeamSalesTeamList: () -> Unit,
    onNavigateToPerformance: () -> Unit,
    onNavigateToSalesMenu: () -> Unit,
    onNavigateToReportCenter: () -> Unit
) {
    Scaffold(topBar = { navBar(title = "经营报表中心", onStartClick = onNavigateBack) }, containerColor = IBestTheme.colors.background) { padding ->
        Column(modifier = Modifier.fillMaxSize().padding(padding).padding(top = 12.dp)) {
            CardSection(inset = true) {
                cell(title = "订单列表", isClickable = true, showArrow = true, onClick = onNavigateToOrderList)
                cell(title = "团队销售", isClickable = true, showArrow = true, onClick = onNavigateToTeamSalesTeamList)
                cell(title = "业绩", isClickable = true, showArrow = true, onClick = onNavigateToPerformance)
                cell(title = "销售", isClickable = true, showArrow = true, onClick = onNavigateToSalesMenu)
                cell(title = "报表中心", isClickable = true, showArrow = true, showDivider = false, onClick = onNavigateToReportCenter)
            }
        }
    }
}
