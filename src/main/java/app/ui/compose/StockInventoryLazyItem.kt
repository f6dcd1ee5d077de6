/*
 * Keeps one composable lambda for a lazy list row in an object, so the lambda is built once and
 * the same instance is reused wherever it is passed as item content.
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

object StockInventoryLazyItem {
    // Centered loading indicator shown as a lazy list item
    val content: @Composable LazyItemScope.() -> Unit = {
        Box(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            contentAlignment = Alignment.Center
        ) { ShowLoading(size = 20.dp) }
    }
}
