/*
 * Logs the user out in order: it clears the login flags in the DataStore, then the tokens, then
 * the user data, and calls onComplete last.
 */
package app.sell.state

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.MutablePreferences
import app.baseurl.ClearLoginFlagsAction
import com.bribelix.android.sell.viewmodel.ResignedEmployeeViewModel

class ResignedEmployeeSaveCoroutine(private val viewModel: ResignedEmployeeViewModel, private val onComplete: () -> Unit) {
    suspend operator fun invoke() {
        viewModel.authStateManager.dataStore.edit(ClearLoginFlagsAction(viewModel.authStateManager, null) as suspend (MutablePreferences) -> Unit)
        viewModel.tokenManager.clearTokensAsync()
        viewModel.userManager.clearAll()
        // This runs only after all three clearing steps have returned; an exception in any of them
        // skips it.
        onComplete()
    }
}
