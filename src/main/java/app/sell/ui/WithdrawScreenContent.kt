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
import com.bribelix.android.sell.viewmodel.WithdrawViewModel

@Composable
fun WithdrawScreenContent(
    onBack: () -> Unit,
    onClick: () -> Unit,
    balance: State<String>,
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
        NavBar(
            title = "提现",
            onBack = onBack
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
            // The header and form share the same onClick and balance. selectedAccountId is a
            // MutableState, so the form's selection writes back to the caller.
            WithdrawForm(
                onClick = onClick,
                balance = balance,
                viewModel = viewModel,
                selectedAccountId = selectedAccountId,
            )
        }
    }
}
