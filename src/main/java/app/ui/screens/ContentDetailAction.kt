/*
 * Bundles a view model and content id into a no-argument callback that launches one new coroutine
 * in the view model's scope each time it is invoked. Kind 0 loads the detail, 1 toggles the
 * upvote, and any other value toggles the favorite.
 */
package app.ui.screens

import androidx.lifecycle.viewModelScope
import app.content.state.loadContentDetail
import app.content.state.toggleFavoriteDetail
import app.content.state.toggleUpvote as toggleUpvoteCall
import com.bribelix.android.content.viewmodel.ContentDetailViewModel
import kotlinx.coroutines.launch

class ContentDetailAction(
    private val viewModel: ContentDetailViewModel,
    private val contentId: String,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (this.kind) {
            0 -> this.viewModel.viewModelScope.launch(block = loadContentDetail(this.viewModel, this.contentId))
            1 -> this.viewModel.viewModelScope.launch { viewModel.toggleUpvoteCall(contentId) }
            else -> this.viewModel.viewModelScope.launch(block = toggleFavoriteDetail(this.viewModel, this.contentId))
        }
    }
}
