/*
 * Fetches one content item's detail by id through the view model's API service and returns the raw
 * Retrofit response unchecked.
 */
package app.content.state

import com.bribelix.android.content.data.model.ContentDetailResponse
import com.bribelix.android.content.viewmodel.SubmitPostViewModel
import retrofit2.Response

class ContentDetailCall(
    private val viewModel: SubmitPostViewModel,
    private val contentId: String
) {
    suspend operator fun invoke(): Response<ContentDetailResponse> {
        return viewModel.apiService.getContentDetail(contentId)
    }
}
