package app.ui.compose

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import app.company.state.OrderDetailState
import app.company.state.TripStockHistoryUiState
import app.content.state.ReadingHistoryState
import app.ui.screens.ReadingHistoryContent
import app.ui.text.navBar
import androidx.navigation.NavController

/**
 * Kind selects which screen piece is drawn. The state is read during composition, so the title
 * follows state changes. A plain composable invoke (a composable override of a function type
 * can't compile).
 */
class ComposableScreenLambda(val kind: Int, val state: State<*>, val owner: NavController) {

    @Composable
    operator fun invoke() {
        when (this.kind) {
            0 -> {
                val orderResp = (state.value as OrderDetailState).order
                // A null order, or a state code outside 1..4, falls back to the generic details
                // title.
                val title = when (orderResp?.orderState) {
                    1 -> "待付款"
                    2 -> "待发货"
                    3 -> "待收货"
                    4 -> "已完成"
                    else -> "订单详情"
                }
                val titleStr = title
                val back = remember(owner) { NavigationActionInvoker(owner, 6) }
                navBar(
                    title = titleStr,
                    onBack = { back.invoke() }
                )
            }
            1 -> {
                val type = (state.value as TripStockHistoryUiState).type
                // Any type other than "add", including null, gets the second title.
                val title = if (type == "add") "出差队加货记录" else "出差队还货记录"
                navBar(
                    title = title,
                    // NavigationAction.java kind 6 (that file is out of the build): up.
                    onBack = { owner.navigateUp() }
                )
            }
            else -> {
                // ScreenContentLambda7 kind 22's bar (that file is out of the build): 浏览历史, NavigationAction kind 15 up.
                Scaffold(
                    topBar = { navBar(title = "浏览历史", onBack = { owner.navigateUp() }) },
                    content = { padding ->
                        @Suppress("UNCHECKED_CAST")
                        ReadingHistoryContent(state as State<ReadingHistoryState>, owner, padding)
                    }
                )
            }
        }
    }
}
