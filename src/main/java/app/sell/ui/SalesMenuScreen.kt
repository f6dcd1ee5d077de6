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
 * 销售菜单 (route sales_menu): the entries the graph hands it, as cells of one card section: the offline
 * orders (线下订单, the bill collection list) and the return list (退货列表).
 */
@Composable
fun SalesMenuScreen(
    onNavigateUp: () -> Unit,
    onNavigateToBillingCollection: () -> Unit,
    onNavigateToReturnList: () -> Unit
) {
    Scaffold(topBar = { navBar(title = "销售", onStartClick = onNavigateUp) }, containerColor = IBestTheme.colors.background) { padding ->
        Column(modifier = Modifier.fillMaxSize().padding(padding).padding(top = 12.dp)) {
            CardSection(inset = true) {
                cell(title = "线下订单", isClickable = true, showArrow = true, onClick = onNavigateToBillingCollection)
                cell(title = "退货列表", isClickable = true, showArrow = true, showDivider = false, onClick = onNavigateToReturnList)
            }
        }
    }
}
