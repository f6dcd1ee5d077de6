package app.ui.compose

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavController
import app.sell.state.RefundHistoryUiState
import app.sell.ui.ComposableLambdaHolder5
import app.sell.ui.SalesmanRefundHistoryContent
import com.bribelix.android.sell.viewmodel.SalesmanRefundHistoryViewModel

// Kotlin form of ScreenLambda.java's refund-history branch: the nav bar with tabs on top, the
// date range and the list in the body; both read the same view model and state.
@Composable
fun ScreenLambda(
    navController: NavController,
    viewModel: SalesmanRefundHistoryViewModel,
    uiState: State<RefundHistoryUiState>,
    listState: LazyListState,
) {
    Scaffold(
        topBar = { SalesmanRefundHistoryContent(navController, viewModel, uiState)() },
    ) { padding -> ComposableLambdaHolder5(viewModel, listState, uiState)(padding) }
}
