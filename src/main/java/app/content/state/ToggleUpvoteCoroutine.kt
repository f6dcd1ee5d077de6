/*
 * Flips the upvote optimistically: the user status and the shown count change before the request.
 * Both snapshots are restored if the response is unsuccessful or anything throws.
 */
package app.content.state

import com.bribelix.android.content.data.model.UserContentStatusData
import com.bribelix.android.content.viewmodel.ContentDetailViewModel
import kotlin.math.max

/**
 * 切换内容点赞
 */
suspend fun ContentDetailViewModel.toggleUpvote(contentId: String) {
    // 乐观更新前的状态，用于回滚
    val currentStatus = contentState.value.userStatus
    val previousItem = detailState.value.contentItem
    try {
        // A missing status counts as not upvoted, so the first tap upvotes.
        val isUpvoting = !(currentStatus?.isUpvoted ?: false)
        val previousStatus = currentStatus?.copy(isUpvoted = isUpvoting) ?: UserContentStatusData(contentId, isUpvoting, false)

        contentState.value = contentState.value.copy(userStatus = previousStatus)

        val upvoteNum = previousItem?.upvoteNum ?: 0
        // Decrement is floored at zero, so 0 being un-upvoted stays 0; with no item the count is
        // computed but contentItem stays null.
        val newCount = if (isUpvoting) upvoteNum + 1 else max(0, upvoteNum - 1)
        detailState.value = detailState.value.copy(
            contentItem = previousItem?.copy(upvoteNum = newCount)
        )

        val response = apiService.toggleUpvote(contentId)
        if (!response.isSuccessful) {
            // Restores the snapshots taken before the try, overwriting any other change made to
            // these fields in the meantime.
            contentState.value = contentState.value.copy(userStatus = currentStatus)
            detailState.value = detailState.value.copy(contentItem = previousItem)
        }
    } catch (e: Exception) {
        // 出错时回滚
        contentState.value = contentState.value.copy(userStatus = currentStatus)
        detailState.value = detailState.value.copy(contentItem = previousItem)
    }
}
