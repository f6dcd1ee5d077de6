/*
 * Marks one letter as resolved through the API and keeps the list state in step with the result. A
 * 200 result applies status 3 to the view model's data through the two static helpers, calls
 * refresh and then invokes onSuccess. Any other outcome lowers isLoading and stores a message in
 * the list state's error. This covers a code other than 200, a null body, an unsuccessful HTTP
 * response or a thrown exception, and in each case the callback is not run.
 */
package app.mailbox.state

import com.bribelix.android.mailbox.viewmodel.LetterManagementViewModel

class MarkResolvedAction(
    private val viewModel: LetterManagementViewModel,
    private val letterId: Long,
    private val onSuccess: () -> Unit
) {
    suspend fun markResolved() {
        try {
            viewModel.listState.value = viewModel.listState.value.copy(isLoading = true)
            val response = viewModel.api.markAsResolved(letterId)
            if (response.isSuccessful) {
                val result = response.body()
                if (result != null) {
                    if (result.code == 200) {
                        // Status 3 is passed to both helpers, in the same order as the in-progress
                        // action uses.
                        LetterManagementViewModel.applyStatusFilter(viewModel, letterId, 3)
                        LetterManagementViewModel.updateLetterStatus(viewModel, letterId, 3)
                        viewModel.refresh()
                        onSuccess()
                    } else {
                        viewModel.listState.value = viewModel.listState.value.copy(
                            error = result.msg ?: "操作失败",
                            isLoading = false
                        )
                    }
                } else {
                    // An empty body is treated as a failure with the generic message rather than
                    // as success.
                    viewModel.listState.value = viewModel.listState.value.copy(
                        error = "操作失败",
                        isLoading = false
                    )
                }
            } else {
                viewModel.listState.value = viewModel.listState.value.copy(
                    error = "请求失败: ${response.message()}",
                    isLoading = false
                )
            }
        } catch (e: Exception) {
            viewModel.listState.value = viewModel.listState.value.copy(
                error = "操作出错: ${e.message}",
                isLoading = false
            )
        }
    }
}
