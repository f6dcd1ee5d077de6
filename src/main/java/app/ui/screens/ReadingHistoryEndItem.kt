/*
 * Shows the end-of-list footer for a lazy list: a full-width box with 24 dp of vertical space that
 * centres one line of small text.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.theme.LocalAppColors

object ReadingHistoryEndItem {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        Box(
            modifier = Modifier.fillMaxWidth().padding(vertical = 24.dp),
            contentAlignment = Alignment.Center
        ) {
            // The colour comes from the app's theme colours, but the style comes from Material
            // typography.
            Text(
                "— 没有更多内容了 —",
                color = LocalAppColors.current.textSecondary,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}
