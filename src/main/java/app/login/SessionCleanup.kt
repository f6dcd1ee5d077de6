package app.login

import com.bribelix.android.user.viewmodel.LoginViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 会话清理。
 */
internal class SessionCleanup(private val viewModel: LoginViewModel) {
    suspend operator fun CoroutineScope.invoke() {
        // Clears the line health statuses of an earlier check, on the IO dispatcher; the caller
        // suspends until it finishes.
        withContext(Dispatchers.IO) {
            viewModel.baseUrlManager.uiState.value = viewModel.baseUrlManager.uiState.value.copy(healthStatuses = emptyMap())
        }
    }
}
