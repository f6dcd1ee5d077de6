/*
 * Takes the queued image and hands it to insertImageIntoWebView while an uploading flag is raised.
 * Exceptions are logged and become an upload error message. The flag is reset on every exit.
 */
package app.ui.screens

import android.content.Context
import android.util.Log
import androidx.compose.runtime.MutableState
import com.bribelix.android.content.viewmodel.SubmitPostViewModel

class ImageUploader(
    private val pendingImage: MutableState<PendingUploadTarget?>,
    private val uploading: MutableState<Boolean>,
    private val context: Context,
    private val uploadError: MutableState<String?>,
    private val viewModel: SubmitPostViewModel,
    private val uploadedImages: MutableState<List<PendingUploadTarget>>
) {
    suspend fun upload() {
        val image = pendingImage.value ?: return
        // The queue is cleared before the upload starts. Calling upload again does nothing, and a
        // new image can be queued while this one is in flight.
        pendingImage.value = null
        uploading.value = true
        try {
            insertImageIntoWebView(
                context = context,
                uploadError = uploadError,
                viewModel = viewModel,
                uploadedImages = uploadedImages,
                target = image
            )
        } catch (e: Exception) {
            Log.e("SubmitPostScreen", "上传图片失败", e)
            uploadError.value = "An error occurred: ${e.message}"
        } finally {
            uploading.value = false
        }
    }
}
