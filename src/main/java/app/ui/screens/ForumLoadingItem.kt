/*
 * Fills a 350 dp tall list item with an error view, a loading indicator or an empty view,
 * depending on the current content state.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.content.state.ContentState
import app.loading.ShowLoading

class ForumLoadingItem(private val stateHolder: State<ContentState>) {
    @Composable
    fun LazyItemScope.invoke() {
        // Reading value here subscribes this item to the state, so it recomposes when the loading
        // or error fields change.
        val uiState = stateHolder.value
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(350.dp),
            contentAlignment = Alignment.Center
        ) {
            // Error takes priority over loading: when both are set, the error view is shown.
            if (uiState.error != null) {
                emptyContentView(
                    loadError = uiState.error ?: "加载失败",
                    tryAgainAgain = "请稍后重试"
                )
            } else if (uiState.isLoading) {
                ShowLoading()
            } else {
                emptyContentView()
            }
        }
    }
}
