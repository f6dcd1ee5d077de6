package app.login

import app.baseurl.MappedFlow
import com.bribelix.android.user.viewmodel.ProfileViewModel
import kotlinx.coroutines.flow.first

class FetchAvatarAction(private val viewModel: ProfileViewModel) {
    /**
     * Reads only the first store emission; any non-String, non-null value makes the cast throw.
     */
    suspend operator fun invoke() {
        // Variant 2 of the mapped user data store flow
        val avatar = MappedFlow(viewModel.userManager.dataStore.data, 2).first() as String?
        viewModel.errorState.value = avatar
    }
}
