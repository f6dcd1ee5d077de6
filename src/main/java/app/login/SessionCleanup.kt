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
        // clear runs on the IO dispatcher, and the caller suspends until it finishes.
        withContext(Dispatchers.IO) {
            viewModel.baseUrlManager.clear()
        }
    }
}
