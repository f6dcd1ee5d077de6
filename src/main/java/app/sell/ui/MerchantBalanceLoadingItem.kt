/*
 * A stateless object that fills one lazy-list item with a 24dp loading indicator. The indicator is
 * centered inside a full-width box with 16dp padding.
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

internal object MerchantBalanceLoadingItem {

    @Composable
    operator fun LazyItemScope.invoke() {
        // Padding comes after fillMaxWidth, so it insets the indicator inside the full width
        // instead of narrowing the box.
        Box(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            contentAlignment = Alignment.Center
        ) {
            ShowLoading(size = 24.dp)
        }
    }
}
