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
import app.ui.theme.LocalAppColors

/**
 * Called from a LazyItemScope item's content (handed directly as item content it has no plain Function3 invoke); it draws only a centered 24dp spinner in the
 * theme's primary color, inside 8dp of padding.
 */
class RefundHistoryItemLambda : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(8.dp),
            contentAlignment = Alignment.Center
        ) {
            ShowLoading(
                size = 24.dp,
                color = LocalAppColors.current.primary
            )
        }
    }
}
