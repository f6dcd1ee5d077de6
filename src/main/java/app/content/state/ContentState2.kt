package app.content.state

import com.bribelix.android.content.data.model.ContentItem

/**
 * 我的内容状态数据类
 *
 * @property isLoading 是否正在加载
 * @property contentList 内容列表
 * @property totalCount 总数量
 * @property currentPage 当前页码
 * @property hasMore 是否有更多数据
 * @property error 错误信息
 */
data class ContentState2(
    val isLoading: Boolean = false,
    val contentList: List<ContentItem> = emptyList(),
    val totalCount: Int = 0,
    val currentPage: Int = 1,
    val hasMore: Boolean = true,
    val error: String? = null
) {
    /**
     * The printed name is ContentState, not ContentState2, so logs show this state under that
     * name.
     */
    override fun toString(): String =
        "ContentState(isLoading=$isLoading, contentList=$contentList, totalCount=$totalCount, currentPage=$currentPage, hasMore=$hasMore, error=$error)"
}
