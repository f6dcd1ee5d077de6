/*
 * Shows a 24dp loading indicator centered in a full-width box, as a lazy-list row for the stock
 * inventory list.
 */
package app.ui.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.loading.ShowLoading

/**
 * 加载状态项
 */
object StockInventoryLoadingItem {
    /**
     * Called as StockInventoryLoadingItem() within a lazy item block. The object holds no state.
     */
    @Composable
    operator fun LazyItemScope.invoke() {
        // Uses a fixed 16dp padding rather than AppDimens.padding.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            contentAlignment = Alignment.Center
        ) {
            // 加载指示器
            ShowLoading(
                size = 24.dp,
            )
        }
    }
}
