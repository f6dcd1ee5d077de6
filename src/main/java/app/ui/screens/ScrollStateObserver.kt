/*
 * Watches the list state and feeds each snapshot of it to a ScrollEndCollector, which is tied to
 * the forum view model and the forum state.
 */
package app.ui.screens

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import app.content.state.ContentState
import app.refresh.LazyListInfoProvider
import app.ui.compose.ScrollEndCollector
import com.bribelix.android.content.viewmodel.ForumViewModel

class ScrollStateObserver(
    private val listState: LazyListState,
    private val viewModel: ForumViewModel,
    private val forumState: State<ContentState>
) {
    suspend fun observe() {
        // snapshotFlow emits whenever the Compose state read in the block changes. Because of
        // this, observe suspends until its coroutine is cancelled.
        snapshotFlow { LazyListInfoProvider(listState, 10)() }
            .collect(ScrollEndCollector(7, viewModel, forumState))
    }
}
