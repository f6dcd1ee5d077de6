package app.sell.state

import androidx.datastore.preferences.core.edit
import app.baseurl.ClearLoginFlagsAction
import com.bribelix.android.sell.viewmodel.ResignedEmployeeViewModel

/**
 * onComplete runs only after the login flags, tokens and user data have each been cleared, in that
 * order.
 */
class ResignedEmployeeSaveCoroutine(private val viewModel: ResignedEmployeeViewModel, private val onComplete: () -> Unit) {
    suspend operator fun invoke() {
        viewModel.authStateManager.let { s -> s.dataStore.edit { it.remove(s.authKey); it.remove(s.loginRedirectKey) } }
        viewModel.tokenManager.clearTokensAsync()
        viewModel.userManager.clearAll()
        onComplete()
    }
}
