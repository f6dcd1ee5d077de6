/*
 * Emits the growth menu's rows into the caller's Column, each as a cell whose click handler is a
 * RouteNavigationCallback built from navController and a fixed number. Three flags decide whether
 * the promotion pair, the personal promotion row and the warning row appear. shopTypeValue only
 * feeds the trailing content of the two promotion-status rows.
 */
package app.growth.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.ui.compose.RouteNavigationCallback
import ui.components.cell.cell
import app.growth.ui.GrowthMenuComponentLambdas
import app.growth.ui.GrowthOptionLambda

@Composable
fun ColumnScope.GrowthOptionItems(navController: (String) -> Unit, showPromotion: Boolean, showMyPromotion: Boolean, showAverageTermWarning: Boolean, shopTypeValue: Int, ) {
    // The callback is remembered with navController as its key, so it is rebuilt only when a
    // different navigation lambda arrives, and the cell keeps a stable onClick across
    // recompositions.
    val teamPromotionRecord = remember(navController) {
        RouteNavigationCallback(
            navController,
            17
        )
    }
    cell(onClick = teamPromotionRecord, title = "我的徒弟", allowParentScroll = true, icon = GrowthMenuComponentLambdas.apprenticeIcon)
    // The remember calls inside these branches run only while their flag is true, so turning a
    // flag off and on again drops and then re-creates that row's callback.
    if (showPromotion) {
        val promotionRule = remember(navController) {
            RouteNavigationCallback(
                navController,
                18
            )
        }
        cell(onClick = promotionRule, title = "晋升制度", allowParentScroll = true, icon = GrowthMenuComponentLambdas.promotionRuleIcon)
        val myPromotionRule = remember(navController) {
            RouteNavigationCallback(
                navController,
                19
            )
        }
        // This endContent matches the my-promotion row's except for the second argument to
        // GrowthOptionLambda, which is 0 here and 1 there.
        cell(onClick = myPromotionRule, title = "业务员晋升", allowParentScroll = true, endContent = { GrowthOptionLambda(shopTypeValue, 0) }, icon = GrowthMenuComponentLambdas.salesmanPromotionIcon)
    }
    if (showMyPromotion) {
        val myPromotion = remember(navController) {
            RouteNavigationCallback(
                navController,
                20
            )
        }
        cell(onClick = myPromotion, title = "我的晋升", allowParentScroll = true, endContent = { GrowthOptionLambda(shopTypeValue, 1) }, icon = GrowthMenuComponentLambdas.myPromotionIcon)
    }
    val clipboardManager = remember(navController) {
        RouteNavigationCallback(
            navController,
            21
        )
    }
    cell(onClick = clipboardManager, title = "我的出差队统计", allowParentScroll = true, icon = GrowthMenuComponentLambdas.tripTeamStatsIcon)
    val contractList = remember(navController) {
        RouteNavigationCallback(
            navController,
            22
        )
    }
    cell(onClick = contractList, title = "示例平台小程序", allowParentScroll = true, icon = GrowthMenuComponentLambdas.miniProgramIcon)
    // The warning row is the last in the list and appears only when showAverageTermWarning is
    // true.
    if (showAverageTermWarning) {
        val averageTermWarning = remember(navController) {
            RouteNavigationCallback(
                navController,
                23
            )
        }
        cell(onClick = averageTermWarning, title = "全国晋升预警", allowParentScroll = true, icon = GrowthMenuComponentLambdas.promotionWarningIcon)
    }
}
