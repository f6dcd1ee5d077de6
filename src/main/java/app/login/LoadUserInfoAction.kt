/*
 * Reads the first user from teamFlow, publishes it as UserInfoSuccess and passes its role to
 * loadUserInfo. With no user it calls loadUserInfo(null) and leaves userInfoState unchanged.
 */
package app.login

import com.bribelix.android.user.viewmodel.ProfileViewModel
import kotlinx.coroutines.flow.first

class LoadUserInfoAction(private val viewModel: ProfileViewModel) {
    suspend operator fun invoke() {
        try {
            val userInfo = viewModel.userManager.teamFlow.first()
            if (userInfo != null) {
                viewModel.userInfoState.value = UserInfoSuccess(userInfo)
                viewModel.loadUserInfo(userInfo.role)
            } else {
                viewModel.loadUserInfo(null)
            }
        } catch (e: Exception) {
            // Exceptions thrown by loadUserInfo are caught here too and reported the same way.
            viewModel.userInfoState.value = ErrorResult("加载用户信息失败")
        }
    }
}
