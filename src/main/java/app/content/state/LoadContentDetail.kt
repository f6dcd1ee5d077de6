/*
 * Builds a suspending block that fetches one content item's detail and writes the outcome into the
 * view model's detail state. Nothing runs until a caller invokes the block inside a coroutine
 * scope. Every exit path sets isLoading to false and leaves either the item or an error message.
 */
package app.content.state

import com.bribelix.android.content.viewmodel.ContentDetailViewModel
import kotlinx.coroutines.CoroutineScope

internal fun loadContentDetail(viewModel: ContentDetailViewModel, contentId: String): suspend CoroutineScope.() -> Unit = load@{
    try {
        val detailState = viewModel._detailState
        // Clears any earlier error but keeps the previously shown item, because copy changes only
        // these two fields.
        detailState.value = detailState.value.copy(isLoading = true, error = null)
        val response = viewModel.apiService.getContentDetail(contentId)
        if (!response.isSuccessful) {
            detailState.value = detailState.value.copy(isLoading = false, error = "请求失败: " + response.message())
            return@load
        }
        val apiResponse = response.body()
        if (apiResponse == null) {
            detailState.value = detailState.value.copy(isLoading = false, error = "响应数据为空")
            return@load
        }
        // The HTTP call can succeed while the body still reports failure; a null msg falls back to
        // the generic text.
        if (apiResponse.code != 200) {
            val str = apiResponse.msg
            detailState.value = detailState.value.copy(isLoading = false, error = str ?: "获取内容详情失败")
            return@load
        }
        // The read count is reported only after a code-200 body. Its response is not checked and
        // its exceptions are swallowed, so the detail is still shown.
        try {
            viewModel.apiService.increaseReadCount(contentId)
        } catch (e: Exception) {
            // 阅读数上报失败不影响详情展示
        }
        val content = apiResponse.data.detail
        // A fresh state rather than a copy, so nothing from the previous state carries over.
        detailState.value = ContentDetailState(isLoading = false, contentItem = content, error = null)
    } catch (e2: Exception) {
        val detailState = viewModel._detailState
        detailState.value = detailState.value.copy(isLoading = false, error = "网络错误: " + e2.message)
    }
}
