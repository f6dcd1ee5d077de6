/*
 * Fetches the next page of letters for the filter stored in the given state snapshot and appends
 * it to the list, setting isLoadingMore for the length of the request. It relies on an earlier
 * load having set currentStatus, keyword and pageNum. Every thrown exception goes to a single
 * catch, which ends with isLoadingMore false and an error message.
 */
package app.mailbox.state

import com.bribelix.android.mailbox.viewmodel.MailboxViewModel

class LoadMoreAction(
    private val viewModel: MailboxViewModel,
    private val state: MailboxState
) {
    suspend operator fun invoke() {
        val stateFlow = viewModel._state
        try {
            // This first update copies the passed-in snapshot. Later updates copy the flow's
            // current value instead.
            val newState = state.copy(isLoadingMore = true)
            stateFlow.value = newState

            // Pages are zero-based. After the first load pageNum is 0, so this requests page 1.
            // pageNum only advances when the page arrives with code 200.
            val page = state.pageNum + 1
            val response = viewModel.api.getMyLetters(
                status = state.currentStatus,
                keyword = state.keyword.ifEmpty { null },
                pageNum = page,
                pageSize = 10
            )
            if (response.isSuccessful) {
                val result = response.body()
                if (result != null) {
                    if (result.code == 200) {
                        val letters = result.data?.list.orEmpty()
                        val total = result.data?.total ?: 0
                        // New letters are appended to the snapshot's letters. For example, 10 held
                        // plus 10 new with total 25 gives hasMore true, and a later 25 of 25 gives
                        // false.
                        stateFlow.value = stateFlow.value.copy(
                            isLoadingMore = false,
                            letters = state.letters + letters,
                            error = null,
                            pageNum = page,
                            total = total,
                            hasMore = state.letters.size + letters.size < total
                        )
                    } else {
                        stateFlow.value = stateFlow.value.copy(
                            isLoadingMore = false,
                            error = result.msg ?: "加载更多失败"
                        )
                    }
                } else {
                    stateFlow.value = stateFlow.value.copy(
                        isLoadingMore = false,
                        error = "加载更多失败"
                    )
                }
            } else {
                stateFlow.value = stateFlow.value.copy(
                    isLoadingMore = false,
                    error = "请求失败: ${response.message()}"
                )
            }
        } catch (e: Exception) {
            stateFlow.value = stateFlow.value.copy(
                isLoadingMore = false,
                error = "加载出错: ${e.message}"
            )
        }
    }
}
