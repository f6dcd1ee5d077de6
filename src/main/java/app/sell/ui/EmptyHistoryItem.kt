/*
 * Shows a fixed, centred end-of-list message in small, muted type, spanning the full width as a
 * lazy-list item.
 */
package app.sell.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * Being an object, it holds no state, and one instance serves every list; callers bring it in as a
 * receiver alongside the LazyItemScope to call invoke.
 */
object EmptyHistoryItem {
    @Composable
    fun LazyItemScope.invoke() {
        Text(
            text = "没有更多了",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall,
            modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp),
            textAlign = TextAlign.Center
        )
    }
}
