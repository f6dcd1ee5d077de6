/*
 * Loads reading info for a content id into the view model's replyState; failures are only logged,
 * leaving the state unchanged.
 */
package app.content.state

import android.util.Log
import com.bribelix.android.content.viewmodel.VideoContentViewModel

class ReadingInfoCall(
    private val viewModel: VideoContentViewModel,
    private val contentId: String
) {
    suspend operator fun invoke() {
        try {
            val response = viewModel.apiService.getReadingInfo(contentId)
            // Needs both HTTP success and body code 200; a null detail is still written.
            if (response.isSuccessful && response.body()?.code == 200) {
                val readingInfo = response.body()?.data?.detail
                viewModel.replyState.value = readingInfo
            }
        } catch (e: Exception) {
            Log.e("VideoContentViewModel", "Error fetching reading info", e)
        }
    }
}
