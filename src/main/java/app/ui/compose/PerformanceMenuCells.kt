package app.ui.compose

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import app.sell.ui.NavigationAction
import app.ui.theme.ThemeColors
import ui.components.cell.cell

/**
 * The cells of the 业绩 page (PerformanceContent's card; BattleTeamItemRow's kind 5): 分队业绩 (team_performance),
 * 业务员业绩汇总 (salesman_select), 人货报表 (people_goods_report) and 家清网统计 (team_info). Its 业务员业绩 cell
 * (NavigateWithArgsAction kind 23 with title and subtitle) is not drawn: that action stands nowhere.
 */
@Composable
@Suppress("UNUSED_PARAMETER")
fun ScreenContentLambda2(navController: NavController, colors: ThemeColors, title: String, subtitle: String) {
    listOf("分队业绩" to 5, "业务员业绩汇总" to 6, "人货报表" to 7, "家清网统计" to 8).forEach { (label, kind) ->
        cell(title = label, titleColor = colors.textPrimary, isClickable = true, showArrow = true, showDivider = kind < 8, onClick = { NavigationAction(navController, kind).invoke() })
    }
}
