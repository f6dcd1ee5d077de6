/*
 * Meant to run from a coroutine after a request is stored in pendingRequest. All state is passed
 * in as MutableState, so the effect can clear it directly.
 */
package app.login.ui

import androidx.compose.runtime.MutableState
import app.baseurl.BaseUrlOption
import com.bribelix.android.user.viewmodel.LoginViewModel

/**
 * 处理待提交的请求：成功时重置界面与会话状态，并重新检查登录状态。
 */
suspend fun LoginSubmitEffect(
    viewModel: LoginViewModel,
    pendingRequest: MutableState<BaseUrlOption?>,
    loadingState: MutableState<Boolean>,
    sessionState: MutableState<android.graphics.Bitmap?>,
    usernameState: MutableState<String>,
    passwordState: MutableState<String?>,
) {
    // With no pending request the call does nothing.
    pendingRequest.value?.let { request ->
        val persisted = viewModel.applyBaseUrl(request)
        // Loading is turned off whether or not the base URL persisted.
        loadingState.value = false
        if (persisted) {
            viewModel.resetUiState()
            sessionState.value = null
            usernameState.value = ""
            passwordState.value = null
            viewModel.checkLoginStatus()
        }
        // Cleared last so that running the effect again does not reapply the same request.
        pendingRequest.value = null
    }
}
