package app.refresh

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Pull-to-refresh over a list as the forum calls it: the caller says whether a refresh runs, and a
 * pull past the threshold calls onRefresh. Drawn with Material 3's PullToRefreshBox.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun pullRefresh(
    modifier: Modifier = Modifier,
    isRefreshing: Boolean,
    listState: LazyListState,
    onRefresh: () -> Unit,
    content: @Composable () -> Unit
) {
    PullToRefreshBox(isRefreshing = isRefreshing, onRefresh = onRefresh, modifier = modifier) {
        content()
    }
}
