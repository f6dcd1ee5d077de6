/*
 * Renders one lazy-list item that holds a centred loading indicator spanning the row width, with
 * 16dp padding.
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

@Composable
fun LazyItemScope.WalletLazyItemContent() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        contentAlignment = Alignment.Center
    ) {
        // No size is passed, so the indicator uses ShowLoading's default size, unlike the fixed
        // 24dp in BlingListLazyItemContent.
        ShowLoading()
    }
}
