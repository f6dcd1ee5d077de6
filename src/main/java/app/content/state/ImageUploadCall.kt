/*
 * Uploads one multipart part through the view model's API service and returns whatever that call
 * returns.
 */
package app.content.state

import com.bribelix.android.content.viewmodel.SubmitPostViewModel
import okhttp3.MultipartBody

class ImageUploadCall(
    private val viewModel: SubmitPostViewModel,
    private val part: MultipartBody.Part
) {
    suspend operator fun invoke() = viewModel.apiService.uploadImage(part)
}
