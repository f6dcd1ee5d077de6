package app.sell.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.theme.LocalAppColors
import app.sell.state.WithdrawUiState
import app.ui.card.AppCard as Card
import app.ui.text.navBar
import com.bribelix.android.sell.viewmodel.WithdrawViewModel

@Composable
fun WithdrawScreenContent(
    onBack: () -> Unit,
    onClick: () -> Unit,
    balance: State<WithdrawUiState>,
    viewModel: WithdrawViewModel,
    selectedAccountId: MutableState<String>
) {
    // Screen order is nav bar, balance header card, then the form card.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(LocalAppColors.current.pageBackground),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // 标题栏
        navBar(
            title = "提现",
            onStartClick = onBack
        )

        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 8.dp),
            contentPadding = PaddingValues(16.dp)
        ) {
            WithdrawHeaderContent(onClick = onClick, balance = balance)
        }
        // weight(1f) makes this card fill all height left below the nav bar and header card.
        // Horizontal-only padding leaves no bottom gap.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(horizontal = 16.dp),
            contentPadding = PaddingValues(16.dp)
        ) {
            // The form reads the same state as the header; selectedAccountId is the amount text, a
            // MutableState, so the form's input writes back to the caller. The form gets the header's
            // onClick too (opening the bank cards): submitWithdraw runs it when there is no card.
            with(WithdrawForm(onSubmit = onClick, uiState = balance, viewModel = viewModel, amountState = selectedAccountId)) { invoke() }
        }
    }
}
