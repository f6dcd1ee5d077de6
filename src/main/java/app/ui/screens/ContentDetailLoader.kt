/*
 * Fetches an existing post's detail and fills the editor with it. The network call runs on the IO
 * dispatcher. On success the title state is set and the content is handed to the WebView's
 * setContent script. The loading and error states wrap the whole attempt.
 */
package app.ui.screens

import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.content.state.ContentDetailCall
import com.bribelix.android.content.viewmodel.SubmitPostViewModel
import com.google.gson.Gson
import com.tencent.smtt.sdk.WebView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class ContentDetailLoader(
    private val contentId: String?,
    private val viewModel: SubmitPostViewModel,
    private val loading: MutableState<Boolean>,
    private val error: MutableState<String?>,
    private val title: MutableState<String?>,
    private val webView: State<WebView?>
) {
    suspend fun load() {
        if (contentId.isNullOrEmpty()) return

        loading.value = true
        error.value = null

        try {
            val response = withContext(Dispatchers.IO) {
                ContentDetailCall(viewModel, contentId)()
            }

            if (!response.isSuccessful) {
                error.value = "网络请求失败: ${response.message()}"
                return
            }

            val detail = response.body()
            // A successful HTTP response can still carry a failure in its body, so any code other
            // than 200 is reported using the body's message.
            if (detail == null || detail.code != 200) {
                error.value = "加载内容失败: ${detail?.msg ?: "未知错误"}"
                return
            }

            title.value = detail.data.detail.title
            // Give the WebView time to be ready before pushing the content.
            delay(500)
            // Gson turns the content into a JSON literal, so it can be placed directly as the
            // script's argument.
            val content = Gson().toJson(detail.data.detail.content)
            webView.value?.evaluateJavascript("javascript:window.setContent(${content})", EmptyStringCallback())
        } catch (e: Exception) {
            Log.e("SubmitPostScreen", "加载内容失败", e)
            error.value = "加载失败: ${e.message}"
        } finally {
            // This runs in finally, so the loading flag clears on every path, including early
            // returns and exceptions.
            loading.value = false
        }
    }
}
