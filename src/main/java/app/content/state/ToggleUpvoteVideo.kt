/*
 * Builds a suspending block that toggles a video's upvote flag, mirroring the favorite toggle. It
 * reads the snapshot from commentState, writes the flipped status, and reports the new upvote flag
 * to updateContentCounts before calling the API.
 */
package app.content.state

import android.util.Log
import com.bribelix.android.content.data.model.UserContentStatusData
import com.bribelix.android.content.viewmodel.VideoContentViewModel
import kotlinx.coroutines.CoroutineScope

// 点赞/取消点赞：先更新本地状态，接口失败时回滚
internal fun toggleUpvoteVideo(viewModel: VideoContentViewModel, videoId: String): suspend CoroutineScope.() -> Unit = {
    val existingStatus = viewModel.commentState.value
    try {
        val newIsUpvoted = !(existingStatus?.isUpvoted ?: false)
        // A null status flips to true, giving a new status that is upvoted and not favorited.
        val updatedUserStatus = existingStatus?.copy(isUpvoted = newIsUpvoted)
            ?: UserContentStatusData(videoId, newIsUpvoted, false)
        viewModel.commentState.value = updatedUserStatus
        viewModel.updateContentCounts(videoId, upvote = newIsUpvoted)
        val response = viewModel.apiService.toggleUpvote(videoId)
        if (!response.isSuccessful) {
            viewModel.commentState.value = existingStatus
            // Rollback restores the snapshot and reports the old flag; a missing status counts as
            // not upvoted.
            viewModel.updateContentCounts(videoId, upvote = existingStatus?.isUpvoted ?: false)
        }
    } catch (e: Exception) {
        Log.e("VideoContentViewModel", "Error toggling upvote", e)
        // Logged exceptions take the same rollback path as an unsuccessful response.
        viewModel.commentState.value = existingStatus
        viewModel.updateContentCounts(videoId, upvote = existingStatus?.isUpvoted ?: false)
    }
}
