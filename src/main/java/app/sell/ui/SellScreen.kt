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
 * 销售管理 (route sell): the sales home's entries the graph hands it, as cells of one card section:
 * putting stock away (上架), the deposit (存款), the sales menu (销售) and updating the inventory (更新库存).
 */
@Composable
fun SellScreen(
    onNavigateToPutAway: () -> Unit,
    onNavigateToDeposit: () -> Unit,
    onNavigateToSalesMenu: () -> Unit,
    onNavigateToUpdateInventory: () -> Unit
) {
    Scaffold(topBar = { navBar(title = "销售管理") }, containerColor = IBestTheme.colors.background) { padding ->
        Column(modifier = Modifier.fillMaxSize().padding(padding).padding(top = 12.dp)) {
            CardSection(inset = true) {
                cell(title = "上架", isClickable = true, showArrow = true, onClick = onNavigateToPutAway)
                cell(title = "存款", isClickable = true, showArrow = true, onClick = onNavigateToDeposit)
                cell(title = "销售", isClickable = true, showArrow = true, onClick = onNavigateToSalesMenu)
                cell(title = "更新库存", isClickable = true, showArrow = true, showDivider = false, onClick = onNavigateToUpdateInventory)
            }
        }
    }
}
