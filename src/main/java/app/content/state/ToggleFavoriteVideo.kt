/*
 * Builds a suspending block that toggles a video's favorite flag. The snapshot of commentState is
 * taken before the try block, so the catch branch can restore it. Each state write is paired with
 * an updateContentCounts call carrying the same favorite flag.
 */
package app.content.state

import android.util.Log
import com.bribelix.android.content.data.model.UserContentStatusData
import com.bribelix.android.content.viewmodel.VideoContentViewModel
import kotlinx.coroutines.CoroutineScope

// 收藏/取消收藏：先更新本地状态，接口失败时回滚
internal fun toggleFavoriteVideo(viewModel: VideoContentViewModel, videoId: String): suspend CoroutineScope.() -> Unit = {
    val existingStatus = viewModel.commentState.value
    try {
        val newIsFavorite = !(existingStatus?.isFavorite ?: false)
        // A null status flips to true, giving a new status with only the favorite flag set.
        val updatedUserStatus = existingStatus?.copy(isFavorite = newIsFavorite)
            ?: UserContentStatusData(videoId, false, newIsFavorite)
        viewModel.commentState.value = updatedUserStatus
        viewModel.updateContentCounts(videoId, favorite = newIsFavorite)
        val response = viewModel.apiService.toggleFavorite(videoId)
        if (!response.isSuccessful) {
            viewModel.commentState.value = existingStatus
            // The old flag goes back to updateContentCounts; a missing old status counts as not
            // favorited.
            viewModel.updateContentCounts(videoId, favorite = existingStatus?.isFavorite ?: false)
        }
    } catch (e: Exception) {
        // Exceptions are logged and then rolled back exactly like an unsuccessful response.
        Log.e("VideoContentViewModel", "Error toggling favorite", e)
        viewModel.commentState.value = existingStatus
        viewModel.updateContentCounts(videoId, favorite = existingStatus?.isFavorite ?: false)
    }
}
