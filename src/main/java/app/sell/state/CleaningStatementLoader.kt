/*
 * Loads one page of withdraw records into the view model's uiState. It first marks the state as
 * loading, then gets a token from the view model and calls cleaningApi for the page. On success,
 * page 1 replaces the list and later pages append to it. On failure, the error is set and the list
 * already shown is kept.
 */
package app.sell.state

import com.bribelix.android.sell.viewmodel.HomeCleaningStatementViewModel
import com.bribelix.android.sell.data.model.WithdrawRecordListItem

class CleaningStatementLoader(
    private val viewModel: HomeCleaningStatementViewModel,
    private val page: Int
) {
    suspend fun load() {
        val currentState = viewModel.uiState.value
        // Page 1 sets the full-screen isLoading flag. Later pages leave isLoading false and put
        // LOADING on the load-more status instead.
        viewModel.uiState.value = currentState.copy(
            isLoading = page == 1,
            error = null,
            loadMoreStatus = if (page > 1) LoadMoreStatus.LOADING else LoadMoreStatus.MORE
        )

        val token = viewModel.resolveToken()
        // Without a token no request is sent: loading ends, an error is set and load-more is
        // marked ERROR.
        if (token.isNullOrEmpty()) {
            viewModel.uiState.value = viewModel.uiState.value.copy(
                isLoading = false,
                error = "获取家清网token失败",
                loadMoreStatus = LoadMoreStatus.ERROR
            )
            return
        }

        val call = viewModel.cleaningApi.loadByKeyAndIndex(token, page)
        call.onSuccess { data -> val pageData = data as List<WithdrawRecordListItem>
            val nextList = if (page == 1) {
                pageData
            } else {
                // Appends to the list captured before the request. For example, 20 records held
                // plus 15 returned on page 2 gives 35, and NO_MORE, because 15 is below 20.
                currentState.withdrawRecordList + pageData
            }
            // A full page of 20 means more records may follow
            val hasMore = pageData.isNotEmpty() && pageData.size >= 20
            viewModel.uiState.value = viewModel.uiState.value.copy(
                isLoading = false,
                error = null,
                withdrawRecordList = nextList,
                pageNum = page,
                loadMoreStatus = if (hasMore) LoadMoreStatus.MORE else LoadMoreStatus.NO_MORE
            )
        }.onFailure {
            // Only the error and load-more status change, so the existing list and pageNum survive
            // the failure.
            val latest = viewModel.uiState.value
            viewModel.uiState.value = latest.copy(
                isLoading = false,
                error = it.message ?: "获取提现明细失败",
                loadMoreStatus = LoadMoreStatus.ERROR
            )
        }
    }
}
