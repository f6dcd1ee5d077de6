package app.content.state

import com.bribelix.android.content.data.model.ContentItem

/**
 * 内容列表状态
 */
data class ContentState(
    val isLoading: Boolean,
    val contentList: List<ContentItem>,
    val totalCount: Int,
    val hasMore: Boolean,
    val error: String?,
    val currentPage: Int
)
