/*
 * Takes the queued submit request and passes it to savePost with the navigation controller,
 * keeping a submitting flag raised while it runs. Failures are logged and shown as a save error or
 * a publish error, depending on the request status.
 */
package app.ui.screens

import android.util.Log
import androidx.compose.runtime.MutableState
import com.bribelix.android.content.viewmodel.SubmitPostViewModel

class PostSubmitter(
    private val pendingDraft: MutableState<PendingSubmitRequest?>,
    private val submitting: MutableState<Boolean>,
    private val viewModel: SubmitPostViewModel,
    private val formState: androidx.navigation.NavController,
    private val submitError: MutableState<String?>
) {
    suspend fun submit() {
        val request = pendingDraft.value ?: return
        // The draft is cleared first, so calling submit again does nothing until a new request is
        // queued.
        pendingDraft.value = null
        submitting.value = true
        try {
            savePost(
                viewModel = viewModel,
                navController = formState,
                submitError = submitError,
                request = request
            )
        } catch (e: Exception) {
            Log.e("SubmitPostScreen", "提交内容失败", e)
            // Status 0 means the post is only saved, anything else means it is published.
            submitError.value = if (request.status == 0) {
                "保存出错: ${e.message}"
            } else {
                "发布出错: ${e.message}"
            }
        } finally {
            submitting.value = false
        }
    }
}
