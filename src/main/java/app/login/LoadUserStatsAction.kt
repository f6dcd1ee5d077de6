/*
 * Fetches user statistics and publishes them on promotionState. It clears the state first, then
 * sets either ProfileCountsState or an ErrorState. The ErrorState message distinguishes an empty
 * body, an API-level failure, an HTTP failure and a thrown exception.
 */
package app.login

import com.bribelix.android.user.viewmodel.ProfileViewModel

class LoadUserStatsAction(private val viewModel: ProfileViewModel) {
    suspend operator fun invoke() {
        try {
            // Replacing any earlier counts before the request means no failure path can leave old
            // counts in place.
            viewModel.promotionState.value = ProfileCrmState.ClearedState

            val response = viewModel.userApiService.getUserStats()
            if (response.isSuccessful) {
                val body = response.body()
                if (body?.code == 200) {
                    // A code-200 body whose data is null skips let and takes the run branch,
                    // reporting empty statistics.
                    body.data?.let { stats ->
                        viewModel.promotionState.value = ProfileCrmState.ProfileCountsState(
                            likeCount = stats.ownContentCount,
                            followCount = stats.favoriteCount
                        )
                    } ?: run {
                        viewModel.promotionState.value = ProfileCrmState.ErrorState("统计数据为空")
                    }
                } else {
                    // A null body also lands here, because its code check fails, and the fallback
                    // text is used.
                    val errorMsg = body?.msg ?: "未知错误"
                    viewModel.promotionState.value = ProfileCrmState.ErrorState("获取统计信息失败: $errorMsg")
                }
            } else {
                viewModel.promotionState.value = ProfileCrmState.ErrorState("网络请求失败: ${response.code()}")
            }
        } catch (e: Exception) {
            viewModel.promotionState.value = ProfileCrmState.ErrorState("网络连接失败")
        }
    }
}
