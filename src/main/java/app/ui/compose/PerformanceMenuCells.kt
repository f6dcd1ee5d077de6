package app.ui.compose

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import app.sell.ui.NavigationAction
import app.ui.theme.ThemeColors
import ui.components.cell.cell

/**
 * The cells of the 业绩 page (PerformanceContent's card; BattleTeamItemRow's kind 5): 分队业绩 (team_performance),
 * 业务员业绩 (NavigateWithArgsAction kind 23 with the page's title and subtitle), 业务员业绩汇总 (salesman_select),
 * 人货报表 (people_goods_report) and 家清网统计 (team_info).
 */
@Composable
fun ScreenContentLambda2(navController: NavController, colors: ThemeColors, title: String, subtitle: String) {
    listOf("分队业绩" to 5, "业务员业绩" to 23, "业务员业绩汇总" to 6, "人货报表" to 7, "家清网统计" to 8).forEach { (label, kind) ->
        cell(title = label, titleColor = colors.textPrimary, isClickable = true, showArrow = true, showDivider = kind != 8, onClick = {
            if (kind == 23) NavigateWithArgsAction(navController, title, subtitle, kind).invoke() else NavigationAction(navController, kind).invoke()
        })
    }
}

/**
 * BattleTeamItemRow kind 5's 业务员业绩 click with the 业绩 page's title and subtitle: kind 23 opens the page [title] names,
 * 经营业绩汇总 (route performance_statistics, the signed-in salesman's months); the route takes no argument.
 */
class NavigateWithArgsAction(private val navigator: NavController, val title: String, val subtitle: String, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 23) navigator.navigate("performance_statistics")
    }
}
