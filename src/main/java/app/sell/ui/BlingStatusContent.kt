/*
 * Renders a SellBlingListViewModel list state as one of three views picked by the fixed action
 * code; the holder is itself a no-argument composable and reads state.value inside invoke, so it
 * recomposes when that state changes.
 */
package app.sell.ui

import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.bribelix.android.sell.viewmodel.SellBlingListViewModel
import com.bribelix.ibest.ui.theme.IBestTheme

// action selects the content: 0 error text, 1 success text, otherwise the wallet distribution summary scaffold.
class ComposableLambdaHolder(val state: State<*>, val action: Int) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        when (action) {
            // Action 0 assumes an Error state; any other state value makes this cast throw
            // ClassCastException.
            0 -> Text((state.value as SellBlingListViewModel.SellBlingListUiState.Error).message)
            1 -> {
                state.value as SellBlingListViewModel.SellBlingListUiState.SuccessMessage
                Text("操作成功")
            }
            else -> Scaffold(
                topBar = { WalletDistributionSummaryTopBar() },
                containerColor = IBestTheme.colors.background,
                content = { innerPadding -> WalletDistributionSummaryContent(innerPadding, state) },
            )
        }
    }
}
