/*
 * Loads a video item together with a page of list items and chooses which one is current. The
 * requested id is looked up in the list, and if it is absent the fetched detail is placed first.
 * The list, the index and the shown id go into view-model state, and then the item's status loads
 * in its own coroutine. The loading flag is cleared on every path, including early return and
 * exceptions.
 */
package app.content.state

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.bribelix.android.content.data.model.ContentItem
import com.bribelix.android.content.viewmodel.VideoContentViewModel
import kotlinx.coroutines.launch

class VideoContentLoadCall(
    private val viewModel: VideoContentViewModel,
    private val contentId: String
) {
    suspend operator fun invoke() {
        // 设置加载状态
        viewModel.flagState.value = true
        // errorState holds the error text, so it is cleared before each load.
        viewModel.errorState.value = null

        try {
            // 获取内容详情
            val detailResponse = viewModel.apiService.getContentDetail(contentId)

            var targetContent: ContentItem? = null

            // 处理内容详情响应
            if (detailResponse.isSuccessful && detailResponse.body()?.code == 200) {
                // A failed detail leaves this null, so it cannot be inserted into the list later.
                targetContent = detailResponse.body()?.data?.detail
                viewModel.currentContentState.value = targetContent
            } else {
                Log.e("VideoContentViewModel", "Failed to get content detail: ${detailResponse.body()?.msg}")
            }

            // 获取内容列表
            val listResponse = viewModel.apiService.getContentList(
                pageSize = 100,
                type = 2,
                androidVersion = viewModel.appConfig.versionCode.toString()
            )

            var contentList: List<ContentItem> = emptyList()

            if (listResponse.isSuccessful && listResponse.body()?.code == 200) {
                listResponse.body()?.data?.list?.let {
                    contentList = it
                }
            }

            // 构建最终内容列表
            var finalContentList = contentList
            var currentIndex = 0

            // 查找当前视频在列表中的位置
            val foundIndex = contentList.indexOfFirst { it.id == contentId }

            // If the requested id sits at position 3 of the list, the index is 3; if it is absent,
            // the detail item is put first at index 0.
            if (foundIndex != -1) {
                currentIndex = foundIndex
            } else {
                // 列表中未找到当前内容
                if (targetContent != null) {
                    // 移除列表中可能存在的重复项
                    finalContentList = finalContentList.filter { it.id != contentId }
                    // 将目标内容添加到列表中
                    finalContentList = listOf(targetContent) + finalContentList
                    currentIndex = 0
                } else if (finalContentList.isEmpty()) {
                    // 如果都没有获取到内容
                    viewModel.errorState.value = detailResponse.body()?.msg ?: listResponse.body()?.msg ?: "获取内容失败"
                    // Neither call produced content; the finally block still clears the loading
                    // flag.
                    return
                }
            }

            // 更新内容列表状态
            viewModel.contentListState.value = finalContentList
            // If the detail failed but the list has items, the index stays 0 and the first list
            // item is shown.
            viewModel.counterState.value = currentIndex

            // 加载当前视频
            val currentContent = finalContentList[currentIndex]
            // The view model's contentId switches to the item actually shown, which may differ
            // from the requested id.
            viewModel.contentId = currentContent.id

            val videoUrl = currentContent.videoUrl

            // 加载该内容的状态
            currentContent.id.let {
                // Launched separately so the status load does not hold up this call; the loading
                // flag may clear before it finishes.
                viewModel.viewModelScope.launch {
                    viewModel.loadContentStatus(it)
                }
            }

        } catch (e: Exception) {
            viewModel.errorState.value = "网络请求失败: ${e.message}"
            Log.e("VideoContentViewModel", "Error loading content data", e)
        } finally {
            viewModel.flagState.value = false
        }
    }
}
