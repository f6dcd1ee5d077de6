/*
 * Builds a suspending block that loads the user's status for one content item into the view
 * model's content state. Every failure path (HTTP error, null body, non-200 code or exception)
 * ends with userStatus null and error null. The screen therefore sees "no status" and never an
 * error message from this load.
 */
package app.content.state

import com.bribelix.android.content.viewmodel.ContentDetailViewModel
import kotlinx.coroutines.CoroutineScope

internal fun loadUserContentStatus(viewModel: ContentDetailViewModel, contentId: String): suspend CoroutineScope.() -> Unit = {
    try {
        // Only the loading and error fields change, so a userStatus loaded earlier stays visible
        // until this result arrives.
        viewModel._contentState.value = viewModel._contentState.value.copy(isLoading = true, error = null)

        val response = viewModel.apiService.getUserContentStatus(contentId)
        if (response.isSuccessful) {
            val apiResponse = response.body()
            // A null body and any code other than 200 both fall back to the same default as a
            // failed request.
            if (apiResponse != null && apiResponse.code == 200) {
                val userStatus = apiResponse.data
                viewModel._contentState.value = viewModel._contentState.value.copy(
                    isLoading = false,
                    userStatus = userStatus,
                    error = null
                )
            } else {
                // 如果API返回错误，设置默认值
                viewModel._contentState.value = viewModel._contentState.value.copy(
                    isLoading = false,
                    userStatus = null,
                    error = null
                )
            }
        } else {
            // 如果API调用失败，设置默认值
            viewModel._contentState.value = viewModel._contentState.value.copy(
                isLoading = false,
                userStatus = null,
                error = null
            )
        }
    } catch (e: Exception) {
        // 如果发生异常，设置默认值
        viewModel._contentState.value = viewModel._contentState.value.copy(
            isLoading = false,
            userStatus = null,
            error = null
        )
    }
}
