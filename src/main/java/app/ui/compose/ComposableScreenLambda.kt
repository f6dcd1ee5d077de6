package app.ui.compose

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import app.company.state.OrderDetailState
import app.company.state.TripStockHistoryUiState
import kotlin.Function2
import app.ui.screens.ReadingHistoryContent
import app.ui.text.navBar
import androidx.navigation.NavController

/**
 * Kind selects which screen piece is drawn. The state is read during composition, so the title
 * follows state changes.
 */
class ComposableScreenLambda(val kind: Int, val state: State<*>, val owner: NavController) : Function2<Any?, Any?, Any?> {

    @Composable
    override fun invoke(context: Any?, config: Any?): Any? {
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
                navBar(
                    title = titleStr,
                    onBack = remember(owner) { NavigationActionInvoker(owner, 6) }
                )
                return Unit
            }
            1 -> {
                val type = (state.value as TripStockHistoryUiState).type
                // Any type other than "add", including null, gets the second title.
                val title = if (type == "add") "出差队加货记录" else "出差队还货记录"
                navBar(
                    title = title,
                    onBack = remember(owner) { NavigationAction(owner, 6) }
                )
                return Unit
            }
            else -> {
                Scaffold(
                    topBar = ScreenContentLambda7(owner, 22),
                    content = ReadingHistoryContent(state, owner)
                )
                return Unit
            }
        }
    }
}
