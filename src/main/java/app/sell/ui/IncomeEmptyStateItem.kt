/*
 * Renders a centered loading indicator in a full-width, 32dp-padded box as a lazy list item. It
 * shows only during the first load of the wallet log.
 */
package app.sell.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.loading.ShowLoading
import app.sell.state.WalletLogState

class IncomeEmptyStateItem(
    private val incomeState: WalletLogState
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        val incomeState = this.incomeState
        // Once any entry exists, reloads show nothing here, so rows stay visible. An empty,
        // finished load also renders nothing.
        if (incomeState.isLoading && incomeState.walletLogList.isEmpty()) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(32.dp),
                contentAlignment = Alignment.Center
            ) {
                ShowLoading()
            }
        }
    }
}
