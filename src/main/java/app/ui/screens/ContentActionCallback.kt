/*
 * Turns a tap into a favorite or upvote toggle for one content item, launching the matching
 * suspend block from the state helpers in the view model's coroutine scope, so the work follows
 * the view model's lifetime.
 */
package app.ui.screens

import app.content.state.toggleFavoriteVideo
import app.content.state.toggleUpvoteVideo
import androidx.lifecycle.viewModelScope
import com.bribelix.android.content.data.model.ContentItem
import com.bribelix.android.content.viewmodel.VideoContentViewModel
import kotlinx.coroutines.launch

class ContentActionCallback(
    private val viewModel: VideoContentViewModel,
    private val item: ContentItem,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        // Only kind 0 means favorite; every other value, negative ones included, falls through to
        // upvote.
        when (kind) {
            0 -> {
                val id = item.id
                viewModel.viewModelScope.launch(block = toggleFavoriteVideo(viewModel = viewModel, videoId = id))
            }
            else -> {
                val id = item.id
                viewModel.viewModelScope.launch(block = toggleUpvoteVideo(viewModel = viewModel, videoId = id))
            }
        }
    }
}
