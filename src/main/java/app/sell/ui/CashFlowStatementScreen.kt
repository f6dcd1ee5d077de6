package app.sell.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import com.bribelix.android.sell.viewmodel.CashFlowStatementViewModel
import com.bribelix.ibest.ui.theme.IBestTheme

/**
 * 收支流水: a wallet's cash flow grouped by day. The list loads once per wallet (CashFlowLoadEffect); the body is
 * CashFlowStatementContent.
 */
@Composable
fun CashFlowStatementScreen(
    walletId: String,
    onNavigateUp: () -> Unit,
    viewModel: CashFlowStatementViewModel = hiltViewModel()
) {
    val uiState = viewModel.stateFlow.collectAsState()
    LaunchedEffect(walletId) { CashFlowLoadEffect(viewModel, walletId) }
    IBestTheme {
        CashFlowStatementContent(onNavigateUp, uiState)()
    }
}
