/*
 * Renders the sales management screen as two option lists with a notice bar overlaid on top. The
 * first list sends each tapped string straight to navigation. The second list maps report keys to
 * routes. Both handlers fall back to writing a shared message state when there is no NavController
 * or a key is unknown, and that state alone decides whether the notice bar is shown. showNavBar
 * switches between the standalone page, which has a title bar and its own scrolling, and an
 * embedded form.
 */
package app.sell.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import app.ui.chip.IBestNoticeBar
import app.ui.text.navBar
import app.ui.theme.LocalAppColors
import ui.components.cell.CardSection

@Composable
fun SellManagementComponent(
    title: String? = "销售管理",
    showNavBar: Boolean = false,
    navController: NavController? = null
) {
    // Null means no notice is shown. Both click handlers write to this state, and the effect below
    // reads it.
    val toastMessage = remember { mutableStateOf<String?>(null) }
    // Keyed on the message: each change cancels the running effect and starts a new one, so a new
    // message gets a fresh delay. Setting the same text again does not restart it.
    LaunchedEffect(toastMessage.value) { 
        ClearMessageAfterDelay(toastMessage).clearAfterDelay()
    }


    // The handler is remembered per navController, so a new controller rebuilds the lambda instead
    // of keeping a stale one. With no controller, the route text itself becomes the notice, so
    // tapping "RedBoardScreen" shows that string.
    val toastClickHandler: (String) -> Unit = remember(navController) {
        { route ->
            if (navController != null) {
                navController.navigate(route)
            } else {
                toastMessage.value = route
            }
        }
    }
    // The report keys of the first commit's SellOptionList (SellListContent.kt): ReportClickHandler's kind 5.
    val reportClickHandler: (String) -> Unit = remember(navController) {
        { key ->
            when (key) {
                "performance" -> navController?.navigate("performance")
                "battle" -> navController?.navigate("business_report_center")
                "order_statistics" -> navController?.navigate("order_statistics")
                "wallet" -> navController?.navigate("wallet_selection")
                "shipping" -> navController?.navigate("shipping_statistics")
                "merchant" -> navController?.navigate("merchant_application")
                "business_analysis" -> navController?.navigate("operating_statements")
                "commission_statistics" -> navController?.navigate("commission_statistics")
                "product_sales_summary" -> navController?.navigate("performance_statistics")
                "deposit" -> navController?.navigate("deposit")
                "invoice" -> navController?.navigate("invoice_list")
                else -> toastMessage.value = "功能待上线，敬请期待"
            }
        }
    }
    // A Box draws later children over earlier ones, which is how the notice bar sits on top of the
    // column rather than pushing it down.
    Box(modifier = Modifier.fillMaxWidth()) {
        // The page form (route sell) scrolls: its two lists are longer than a phone's screen. Inside the
        // workbench the workbench's column scrolls.
        Column(
            modifier = Modifier.fillMaxWidth().then(if (showNavBar) Modifier.verticalScroll(rememberScrollState()) else Modifier),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The title bar appears only in the standalone page form.
            if (showNavBar) {
                navBar(title = title)
            }
            // This list gets the route handler, so tapped strings are navigated to directly or
            // shown as a notice.
            SellOptionList(toastClickHandler)
            SellOptionList(onActionClick = { it.report(reportClickHandler) })
        }

        // The bar is composed only while a message is present. statusBarsPadding keeps it clear of
        // the system status bar.
        toastMessage.value?.let { msg ->
            val background = LocalAppColors.current.noticeBarBackground
            val color = LocalAppColors.current.noticeBarColor
            IBestNoticeBar(
                modifier = Modifier.statusBarsPadding(),
                text = msg,
                textColor = color,
                backgroundColor = background
            )
        }
    }
}


/**
 * Builds nine fixed entries inside an inset card and hands them and the click handler to
 * SellListContent unchanged. Each entry is four strings: the same label twice, an icon image
 * address, and a destination name such as "RankingsScreen".
 */
@Composable
fun SellOptionList(onClickHandler: (String) -> Unit) {
    CardSection(inset = true) {
        // Every inner list must have four elements in this order, because SellListContent receives
        // them as plain lists with no field names.
        val sections = listOf(
            listOf(
                "销售明细",
                "销售明细",
                "https://cdn-icons-png.freepik.com/256/14926/14926666.png",
                "ChartRankIndex"
            ),
            listOf(
                "销售计提",
                "销售计提",
                "https://cdn-icons-png.freepik.com/256/11434/11434852.png",
                "SalesAchievementList"
            ),
            listOf(
                "日结计划",
                "日结计划",
                "https://cdn-icons-png.freepik.com/256/12146/12146426.png",
                "DailyPlanScreen"
            ),
            listOf(
                "日结记录",
                "日结记录",
                "https://cdn-icons-png.freepik.com/256/4256/4256315.png",
                "DailyRecordListScreen"
            ),
            listOf(
                "红榜",
                "红榜",
                "https://cdn-icons-png.freepik.com/256/14643/14643821.png",
                "RedBoardScreen"
            ),
            listOf(
                "小队进攻",
                "小队进攻",
                "https://cdn-icons-png.freepik.com/256/5576/5576549.png",
                "TeamStatsChart"
            ),
            listOf(
                "凑单",
                "凑单",
                "https://cdn-icons-png.freepik.com/512/126/126085.png",
                "GroupPurchase"
            ),
            listOf(
                "排行榜",
                "排行榜",
                "https://cdn-icons-png.freepik.com/256/18650/18650008.png",
                "RankingsScreen"
            ),
            listOf(
                "出游车队",
                "出游车队",
                "https://cdn-icons-png.freepik.com/512/984/984732.png",
                "evection/battle/outing/array"
            ),
        )

        // How each entry is drawn and which of its strings reaches onClickHandler is decided
        // inside SellListContent.
        SellListContent(
            sections = sections,
            onClickHandler = onClickHandler
        )
    }
}
