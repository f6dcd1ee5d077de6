/*
 * Fetches a page of reading history using the pageNum and pageSize already held in the view
 * model's historyState, and writes the result back into that state.
 */
package app.content.state

import com.bribelix.android.content.viewmodel.ReadingHistoryViewModel

class ReadingHistoryLoader(private val viewModel: ReadingHistoryViewModel) {

    suspend fun load(){

        val _historyState = viewModel.historyState

        try {


            val response = viewModel.apiService.getUserReadingHistory(pageNum = _historyState.value.pageNum, pageSize = _historyState.value.pageSize)

            if (response.isSuccessful) {
                val body = response.body()
                if (body != null){
                    val newList = body.data.list
                    // For example, with the default pageSize of 2, a page of 2 items and a total
                    // of 5 gives hasMore true.
                    val hasMore=newList.size<body.data.total
                    // Each update rereads the state and retries compareAndSet until no other write
                    // came in between, so concurrent changes to other fields are kept. Success
                    // replaces contentList with this page and leaves any earlier error in place.
                    do {
                        val _state = _historyState.value
                        val newState = _state.copy(contentList = newList,isLoading = false,hasMore = hasMore)
                    } while (!_historyState.compareAndSet(_state, newState))
                }else
                    do {
                        val _state = _historyState.value
                        val newState = _state.copy(isLoading = false, error = "内容响应解析失败")
                    } while (!_historyState.compareAndSet(_state, newState))
            }else {
                do {
                    val _state = _historyState.value
                    val newState = _state.copy(isLoading = false, error = "内容请求失败: ${response.message()}")
                } while (!_historyState.compareAndSet(_state, newState))
            }
        } catch (e: Exception) {
            do {
                val _state = _historyState.value
                val newState = _state.copy(isLoading = false, error = "获取内容失败: ${e.message}")
            } while (!_historyState.compareAndSet(_state, newState))
        }

    }

}
