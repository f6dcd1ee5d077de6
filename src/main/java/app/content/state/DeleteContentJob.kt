/*
 * Deletes one content item by id through the view model's API service and reports the outcome in
 * the view model's myContentState.
 */
package app.content.state

import com.bribelix.android.content.viewmodel.MyContentViewModel

class DeleteContentJob(private val viewModel: MyContentViewModel, private val contentId: String) {

    suspend fun delete(){

        try {
            viewModel.myContentState.value=viewModel.myContentState.value.copy(isLoading = true)

            val response = viewModel.apiService.deleteContent(contentId)

            // On success the job hands off to loadMyContent and does not clear isLoading itself; a
            // failed response or a thrown exception clears it and puts a message in error.
            if (response.isSuccessful) {
                // 删除成功，重新加载列表
                viewModel.loadMyContent()
            } else {
                viewModel.myContentState.value=viewModel.myContentState.value.copy(
                    isLoading = false,
                    error = "删除失败: ${response.message()}"
                )
            }

        } catch (e: Exception) {
            viewModel.myContentState.value=viewModel.myContentState.value.copy(
                isLoading = false,
                error = "删除出错: ${e.message}"
            )
        }
    }

}
