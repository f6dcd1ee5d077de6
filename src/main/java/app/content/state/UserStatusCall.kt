/*
 * Loads the user's status for a content id into the view model's commentState; exceptions are only
 * logged, leaving it unchanged.
 */
package app.content.state

import android.util.Log
import com.bribelix.android.content.viewmodel.VideoContentViewModel

class UserStatusCall(
    private val viewModel: VideoContentViewModel,
    private val contentId: String
) {
    suspend operator fun invoke() {
        try {
            val response = viewModel.apiService.getUserContentStatus(contentId)
            // A 200 body with null data sets the state to null.
            if (response.isSuccessful && response.body()?.code == 200) {
                val userStatusData = response.body()?.data
                viewModel.commentState.value = userStatusData
            }
        } catch (e: Exception) {
            Log.e("VideoContentViewModel", "Error fetching user status", e)
        }
    }
}
