package app.content.state

import com.bribelix.android.content.data.model.ContentItem

/**
 * 收藏列表状态
 */
data class FavoriteState(
    val isLoading: Boolean,
    val favoriteList: List<ContentItem>,
    val totalCount: Int,
    val currentPage: Int,
    val hasMore: Boolean,
    val error: String?
)
