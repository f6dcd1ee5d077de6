package app.sell.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.loading.ShowLoading
import app.ui.theme.LocalAppColors
import com.bribelix.android.sell.viewmodel.WalletDistributionViewModel.WalletDistributionState

/** The wallet distribution summary's body: a spinner while loading, the three totals, or the error. */
@Composable
fun AppSnackbarHost(uiState: WalletDistributionState) {
    Box(modifier = Modifier.fillMaxSize().padding(16.dp), contentAlignment = Alignment.Center) {
        when (uiState) {
            is WalletDistributionState.Loading -> ShowLoading()
            is WalletDistributionState.Success -> SummaryCards(uiState.data)
            is WalletDistributionState.Error -> Text(text = uiState.message, color = LocalAppColors.current.textColor)
        }
    }
}
