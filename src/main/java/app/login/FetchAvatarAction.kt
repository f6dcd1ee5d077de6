package app.login

import com.bribelix.android.user.viewmodel.ProfileViewModel
import kotlinx.coroutines.flow.first

class FetchAvatarAction(private val viewModel: ProfileViewModel) {
    /**
     * Reads only the first store emission; any non-String, non-null value makes the cast throw.
     */
    suspend operator fun invoke() {
        // Variant 2 of the mapped user data store flow: the selected role
        val avatar = viewModel.userManager.userFlow.first()
        viewModel._errorState.value = avatar
    }
}
