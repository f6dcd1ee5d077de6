/*
 * Draws the footer row at the end of a content list from a shared ContentState2 State. While a
 * load runs it shows a small spinner beside a loading label. Once loading stops and the list has
 * items, it shows an end-of-list note. With no items and no load running, it leaves the
 * 24dp-padded box empty.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.content.state.ContentState2
import app.ui.theme.LocalAppColors

internal class LoadingFooterItem(
    private val uiState: State<ContentState2>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 24.dp),
            contentAlignment = Alignment.Center
        ) {
            // Reading uiState.value inside the composable subscribes this scope, so the footer
            // recomposes whenever the state object is replaced.
            val state = uiState.value
            // isLoading is checked first, so a running load takes priority over a non-empty list;
            // isLoading=true with 30 items still shows the spinner, not the end note.
            if (state.isLoading) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(20.dp),
                        color = LocalAppColors.current.primary,
                        strokeWidth = 2.dp
                    )
                    Text(
                        text = "加载中...",
                        style = MaterialTheme.typography.bodyMedium,
                        color = LocalAppColors.current.textColor
                    )
                }
            } else if (state.contentList.isNotEmpty()) {
                Text(
                    text = "— 没有更多内容了 —",
                    style = MaterialTheme.typography.bodySmall,
                    color = LocalAppColors.current.textColor.copy(alpha = 0.6f)
                )
            }
        }
    }
}
