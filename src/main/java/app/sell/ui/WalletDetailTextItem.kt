/*
 * Draws a centered, 200dp-high empty-state placeholder as a lazy list item, with text taken from
 * the shared wallet-log state.
 */
package app.sell.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.sell.state.WalletLogState
import app.ui.empty.EmptyPlaceholder

/**
 * Keeps the State holder rather than a snapshot, so each call reads the latest value.
 */
class WalletDetailTextItem(
    private val uiState: State<WalletLogState>,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        with(scope) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(200.dp),
                contentAlignment = Alignment.Center,
            ) {
                // A null error falls back to 暂无数据, and reading uiState.value here makes the item
                // recompose when the error changes.
                EmptyPlaceholder(
                    text = uiState.value.error ?: "暂无数据",
                    icon = WalletDetailIcons.Empty,
                )
            }
        }
    }
}
