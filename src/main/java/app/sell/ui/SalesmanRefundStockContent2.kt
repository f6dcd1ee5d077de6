package app.sell.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.theme.LocalAppColors
import app.mailbox.ui.ScreenContentLambda
import com.bribelix.android.sell.viewmodel.SalesmanRefundStockViewModel

/**
 * hostState is passed twice: as the top bar's navController and as the bottom bar's refundHandler.
 * stockState and viewModel are shared by the bottom bar and the content. refundListState drives
 * the bar's enabled flag, and totalState is passed to the content.
 */
@Composable
internal fun SalesmanRefundStockContent(
    stockState: State<Any?>,
    viewModel: SalesmanRefundStockViewModel,
    hostState: androidx.navigation.NavController,
    refundListState: State<Any?>,
    totalState: State<Any?>,
) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        val colors = LocalAppColors.current
        // The content gets the Scaffold's inner padding so it is not drawn under the top and
        // bottom bars.
        Scaffold(
            topBar = {
                ScreenContentLambda(
                    navController = hostState
                )
            },
            bottomBar = {
                RefundStockBottomBar(
                    items = stockState,
                    viewModel = viewModel,
                    refundHandler = hostState,
                    enabled = refundListState
                )
            },
            containerColor = colors.background,
            content = { padding ->
                RefundStockScreenContent(
                    items = stockState,
                    viewModel = viewModel,
                    padding = padding,
                    uiState = totalState
                )
            }
        )
    }
}
