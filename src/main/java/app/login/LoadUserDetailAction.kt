/*
 * Loads the current user's detail from the API and publishes the result on loadState. It sets
 * Loading first, then either UserDetailSuccess or ErrorEvent.
 */
package app.login

import com.bribelix.android.user.viewmodel.ProfileViewModel
import kotlinx.coroutines.flow.first

class LoadUserDetailAction(private val viewModel: ProfileViewModel) {
    suspend operator fun invoke() {
        // When teamFlow's first value is null it returns at once, so loadState is never set to
        // Loading for a missing user.
        val userInfo = viewModel.userManager.teamFlow.first()
            ?: return
        viewModel.loadState.value = ProfileDetailState.Loading

        try {
            val resp = viewModel.userApiService.getUserDetail(userInfo.userId.toString())
            if (resp.isSuccessful) {
                val data = resp.body()
                // Only a body whose code equals 200 counts as success. A null body fails this
                // check and gets the fallback text. Inside success, parent, post and user may each
                // still be null.
                if (data?.code == 200) {
                    viewModel.loadState.value = ProfileDetailState.UserDetailSuccess(
                        parentTeam = data.data?.parent,
                        myTeam = data.data?.post,
                        profile = data.data?.user
                    )
                } else {
                    viewModel.loadState.value = ProfileDetailState.ErrorEvent(
                        data?.msg ?: "获取用户详情失败"
                    )
                }
            } else {
                viewModel.loadState.value = ProfileDetailState.ErrorEvent(
                    "获取用户详情失败: ${resp.code()}"
                )
            }
        } catch (e: Exception) {
            // If e.message is null, the string template inserts the text null.
            viewModel.loadState.value = ProfileDetailState.ErrorEvent(
                "获取用户详情异常: ${e.message}"
            )
        }
    }
}
