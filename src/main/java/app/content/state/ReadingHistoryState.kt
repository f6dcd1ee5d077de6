package app.content.state

import com.bribelix.android.content.data.model.ContentItem

/**
 * 阅读历史状态数据类
 *
 * @property contentList 内容列表
 * @property isLoading 是否正在加载
 * @property error 错误信息
 * @property pageNum 页码 （从1开始）
 * @property pageSize 每页数量
 * @property hasMore 是否有更多数据
 */
data class ReadingHistoryState(
    val contentList: List<ContentItem> = emptyList(),
    val isLoading: Boolean = false,
    val error: String? = null,
    val pageNum: Int = 1,
    val pageSize: Int = 2,
    val hasMore: Boolean = true
)
