/*
 * Fetches the next page of admin letters and appends it to the list state held by the view model.
 * Paging position, keyword and status filter come from the snapshot passed in, and isLoadingMore
 * is raised before the request. Every exit path writes isLoadingMore back to false: success, a
 * result code other than 200, an empty body, an HTTP failure or an exception. Only the success
 * branch changes the letters, page number, total and hasMore.
 */
package app.mailbox.state

import com.bribelix.android.mailbox.viewmodel.LetterManagementViewModel

class AdminLetterPageLoader(
    private val viewModel: LetterManagementViewModel,
    private val currentState: LetterManagementListState
) {
    suspend fun load() {
        try {
            viewModel.listState.value = currentState.copy(isLoadingMore = true)

            // The stored pageNum advances only in the success branch, so after a failure the next
            // load asks for the same page number again.
            val newPageNum = currentState.pageNum + 1
            // A blank search is sent as null rather than as an empty string.
            val keyword = currentState.keyword.ifEmpty { null }

            val response = viewModel.api.getAdminLetters(
                pageNum = newPageNum,
                pageSize = 10,
                keyword = keyword,
                status = currentState.currentStatus
            )

            if (response.isSuccessful) {
                val result = response.body()
                if (result != null) {
                    if (result.code == 200) {
                        val data = result.data
                        // With no data, the list is empty and total is 0, so hasMore becomes false
                        // (for example 20 + 0 < 0 is false).
                        val newLetters = data?.list ?: emptyList()
                        val total = data?.total ?: 0

                        // Letters come from the snapshot, not the live state, with the new page
                        // placed after them. For example, 20 held + 10 fetched < 35 total gives hasMore
                        // true.
                        viewModel.listState.value = viewModel.listState.value.copy(
                            letters = currentState.letters + newLetters,
                            error = null,
                            pageNum = newPageNum,
                            total = total,
                            hasMore = (currentState.letters.size + newLetters.size) < total,
                            isLoadingMore = false
                        )
                    } else {
                        // The server message is preferred over the fallback text, and the letters
                        // already loaded are kept.
                        viewModel.listState.value = viewModel.listState.value.copy(
                            error = result.msg ?: "加载更多失败",
                            isLoadingMore = false
                        )
                    }
                } else {
                    // A null body only clears the flag and sets no error, so any earlier error
                    // stays as it was.
                    viewModel.listState.value = viewModel.listState.value.copy(
                        isLoadingMore = false
                    )
                }
            } else {
                viewModel.listState.value = viewModel.listState.value.copy(
                    error = "请求失败: ${response.message()}",
                    isLoadingMore = false
                )
            }
        } catch (e: Exception) {
            viewModel.listState.value = viewModel.listState.value.copy(
                error = "加载出错: ${e.message}",
                isLoadingMore = false
            )
        }
    }
}
