/*
 * Loads a user's permission screen data in sequence: user detail, post options, then the view
 * model's salesman list and promotion process loaders. Each response updates mutableUiState only
 * on HTTP success with body code 200.
 */
package app.company.state

import com.bribelix.android.company.viewmodel.UserPermissionsViewModel

internal suspend fun loadUserPermissionsData(
    viewModel: UserPermissionsViewModel,
    userId: String,
) {
    // One try block covers every step, so an exception in any call skips all later steps,
    // including the two view model loaders.
    try {
        val detailResp = viewModel.userApiService.getUserDetail(userId)
        if (detailResp.isSuccessful) {
            val body = detailResp.body()
            if (body != null && body.code == 200) {
                val data = body.data
                viewModel.mutableUiState.value =
                    viewModel.mutableUiState.value.copy(
                        numericUserId = data?.user?.userId?.toLong(),
                        currentPost = data?.post?.postName ?: "无",
                        currentPostId = data?.post?.postId,
                        mentorName = data?.parent?.nickName ?: "无",
                        mentorUserName = data?.parent?.userName,
                    )
            }
        }

        // A failed detail fetch does not stop this request; only an exception does.
        val listResp = viewModel.promotionApiService.getPostList()
        if (listResp.isSuccessful) {
            val body = listResp.body()
            if (body != null && body.code == 200) {
                val posts = body.data?.list ?: emptyList()
                viewModel.mutableUiState.value =
                    viewModel.mutableUiState.value.copy(
                        postOptions = posts,
                    )
            }
        }

        viewModel.loadSalesmanList()

        viewModel.loadPromotionProcess(userId)
    } catch (_: Exception) {
        // 忽略
    }
}
