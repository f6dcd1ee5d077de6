package app.ui.compose

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import app.ui.theme.ThemeColors
import ui.components.cell.cell

/**
 * The two cells of the 业绩 page (PerformanceContent's card): title opens 经营业绩汇总 (performance_statistics),
 * subtitle 业务员业绩汇总 (salesman_select).
 */
@Composable
fun ScreenContentLambda2(navController: NavController, colors: ThemeColors, title: String, subtitle: String) {
    cell(title = title, titleColor = colors.textPrimary, isClickable = true, showArrow = true, onClick = { navController.navigate("performance_statistics") })
    cell(title = subtitle, titleColor = colors.textPrimary, isClickable = true, showArrow = true, showDivider = false, onClick = { navController.navigate("salesman_select") })
}
