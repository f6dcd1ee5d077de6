/*
 * Submits a content request as an update when an id is present, otherwise as a new addition, and
 * returns the Retrofit response unchecked.
 */
package app.content.state

import com.bribelix.android.content.data.model.ContentRequest
import com.bribelix.android.content.viewmodel.SubmitPostViewModel
import retrofit2.Response

class ContentSubmitCall(
    private val contentId: String?,
    private val viewModel: SubmitPostViewModel,
    private val request: ContentRequest
) {
    suspend operator fun invoke(): Response<*> {
        // An empty id counts as absent and takes the add path.
        return if (!contentId.isNullOrEmpty()) {
            viewModel.apiService.updateContent(contentId, request)
        } else {
            viewModel.apiService.addContent(request)
        }
    }
}
