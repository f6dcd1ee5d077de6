/*
 * Builds a suspending block that flips the favorite flag for one content item before the server
 * confirms it. It updates the user status and the item's favorite count first, then calls the API.
 * On an unsuccessful response or any exception, both states are put back from the snapshots taken
 * before the change.
 */
package app.content.state

import com.bribelix.android.content.data.model.UserContentStatusData
import com.bribelix.android.content.viewmodel.ContentDetailViewModel
import kotlinx.coroutines.CoroutineScope

// 切换收藏状态
internal fun toggleFavoriteDetail(viewModel: ContentDetailViewModel, contentId: String): suspend CoroutineScope.() -> Unit = {
    // 乐观UI更新前的状态，用于回滚
    val currentUserStatus = viewModel._contentState.value.userStatus
    val currentContentItem = viewModel._detailState.value.contentItem
    try {
        // 更新收藏状态
        val newIsFavorite = !(currentUserStatus?.isFavorite ?: false)
        // With no loaded status the flipped flag is always true, and a new status is created
        // carrying only that favorite flag.
        val updatedUserStatus = currentUserStatus?.copy(isFavorite = newIsFavorite)
            ?: UserContentStatusData(contentId, false, newIsFavorite)

        viewModel._contentState.value = viewModel._contentState.value.copy(userStatus = updatedUserStatus)

        // 更新收藏数（只更新收藏数，不影响点赞数）
        val updatedContentItem = currentContentItem?.let { item ->
            val newFavoriteCount = if (newIsFavorite) {
                // Favoriting adds one: a count of 5 becomes 6.
                item.favoriteCount + 1
            } else {
                // Unfavoriting never drops below zero: 5 becomes 4, while 0 stays 0.
                maxOf(0, item.favoriteCount - 1)
            }
            item.copy(favoriteCount = newFavoriteCount)
        }

        // If no item is loaded, contentItem stays null and only the status changes.
        viewModel._detailState.value = viewModel._detailState.value.copy(contentItem = updatedContentItem)

        // 调用接口
        val response = viewModel.apiService.toggleFavorite(contentId)

        if (!response.isSuccessful) {
            // 失败时回滚
            viewModel._contentState.value = viewModel._contentState.value.copy(userStatus = currentUserStatus)
            viewModel._detailState.value = viewModel._detailState.value.copy(contentItem = currentContentItem)
        }
    } catch (e: Exception) {
        // 异常时回滚
        viewModel._contentState.value = viewModel._contentState.value.copy(userStatus = currentUserStatus)
        viewModel._detailState.value = viewModel._detailState.value.copy(contentItem = currentContentItem)
    }
}
