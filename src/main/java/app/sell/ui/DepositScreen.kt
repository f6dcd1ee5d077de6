package app.sell.ui

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import app.ui.text.navBar
import com.bribelix.ibest.ui.theme.IBestTheme
import ui.components.cell.cell

/**
 * 存款 (route deposit; the compiled graph's depositScreen): the four rows of DepositScreenContent, 每日存款
 * (deposit_detail), 存款发放 (wallet_distribution), 存款发放明细 (settlement_log) and 存款汇总
 * (wallet_distribution_summary).
 */
@Composable
fun DepositScreen(navController: NavController) {
    Scaffold(topBar = { navBar(title = "存款", onStartClick = { navController.navigateUp() }) }, containerColor = IBestTheme.colors.background) { padding ->
        DepositScreenContent(navController)(padding)
    }
}

/** One row of the deposit menu: the icon's name, the title, a divider under it unless told, an arrow. */
@Composable
fun depositMenuRow(icon: String, title: String, showDivider: Boolean = true, onClick: () -> Any?) {
    cell(title = title, iconName = icon, isClickable = true, showArrow = true, showDivider = showDivider, onClick = { onClick() })
}
