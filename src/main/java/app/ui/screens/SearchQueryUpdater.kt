/*
 * Pushes the typed query into the forum view model. An empty query applies at once, one or two
 * characters are ignored, and longer queries wait 500 ms first.
 */
package app.ui.screens

import androidx.compose.runtime.State
import com.bribelix.android.content.viewmodel.ForumViewModel
import kotlinx.coroutines.delay

class SearchQueryUpdater(
    private val viewModel: ForumViewModel,
    private val queryState: State<String>
) {
    suspend fun update() {
        val query = queryState.value
        if (query.isEmpty()) {
            applyQuery()
            return
        }
        if (query.length < 3) return

        // Debounce typing before searching.
        delay(500)
        applyQuery()
    }

    private fun applyQuery() {
        // The state is read again after the delay, and posts reload only when the query differs
        // from the view model's.
        val query = queryState.value
        if (viewModel.queryState.value != query) {
            viewModel.queryState.value = query
            viewModel.loadPosts(refresh = true)
        }
    }
}
