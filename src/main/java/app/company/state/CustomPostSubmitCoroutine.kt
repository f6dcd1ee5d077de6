/*
 * Creates or updates a custom post through the view model's repository and writes the outcome into
 * the view model's shared state flow; a successful save also triggers a list reload.
 */
package app.company.state

import com.bribelix.android.company.data.model.CustomPostRequest
import com.bribelix.android.company.viewmodel.CustomPostViewModel
import kotlinx.coroutines.flow.update

/**
 * 提交（创建/更新）自定义岗位，成功后设置 saveSuccess 并刷新列表。
 */
suspend fun customPostSubmitCoroutine(
    viewModel: CustomPostViewModel,
    postId: Int?,
    postType: Int,
    postName: String
) {
    // Both result branches below reset isLoading, so the flag covers the whole request.
    viewModel._state.update { it.copy(isLoading = true) }
    val request = CustomPostRequest(postId, postType, postName)
    // 没有 id 时新建，否则更新
    val result = if (postId == null) {
        viewModel.repository.createCustomPost(request)
    } else {
        viewModel.repository.updateCustomPost(request)
    }
    result.onSuccess {
        viewModel._state.update { state -> state.copy(isLoading = false, saveSuccess = true) }
        viewModel.loadPosts()
    }
    result.onFailure { e ->
        viewModel._state.update {
            it.copy(isLoading = false, error = e.message)
        }
    }
}
