/*
 * Takes the first teamFlow value and loads user info for its role, or for null.
 */
package app.login

import com.bribelix.android.user.viewmodel.ProfileViewModel
import kotlinx.coroutines.flow.first

suspend fun loadProfileInfo(viewModel: ProfileViewModel) {
    val userInfo = viewModel.userManager.teamFlow.first()
    viewModel.loadUserInfo(userInfo?.role)
}
