/*
 * Lays out the screen for returning stock. A full-size Box holds a Scaffold with a navigation bar,
 * a bottom bar and a body. The bottom bar and body come from factory functions that return
 * composable lambdas, which are invoked at once inside their Scaffold slots. Both receive the
 * stock list state and the view model. Only the bottom bar gets the refund-list flag, and only the
 * body gets the total ResultState.
 */
package app.sell.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.theme.LocalAppColors
import app.sell.state.ResultState
import app.ui.text.navBar
import com.bribelix.android.sell.data.model.StockItem
import com.bribelix.android.sell.viewmodel.SalesmanRefundStockViewModel

/**
 * The arguments are State holders rather than plain values, so the children read them and
 * recompose when they change.
 */
@Composable
internal fun SalesmanRefundStockContent(
    stockState: State<List<StockItem>>,
    viewModel: SalesmanRefundStockViewModel,
    hostState: androidx.navigation.NavController,
    refundListState: State<Boolean>,
    totalState: State<ResultState>,
) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // The theme colors are read from the composition local at this point and used only for the
        // Scaffold's background.
        val colors = LocalAppColors.current
        // The navigation bar's start action calls navigateUp on the controller passed in. The
        // body's lambda receives the Scaffold's inner padding as its argument.
        Scaffold(
            topBar = {
                // The mailbox ScreenContentLambda's kind 0 (归还货品, back through NavigationAction kind 18).
                navBar(title = "归还货品", onStartClick = { hostState.navigateUp() })
            },
            bottomBar = {
                RefundStockBottomBar(stockState, viewModel, hostState, refundListState)()
            },
            containerColor = colors.background,
            content = { padding ->
                RefundStockScreenContent(
                    items = stockState,
                    viewModel = viewModel,
                    uiState = totalState
                )(padding)
            }
        )
    }
}
