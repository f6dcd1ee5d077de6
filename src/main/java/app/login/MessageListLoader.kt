package app.login

import app.user.repository.getMessageList
import com.bribelix.android.user.data.model.MessageListResponse
import com.bribelix.android.user.viewmodel.MessageListViewModel

/**
 * Loads one page of messages into [MessageListViewModel.messageState]: MessagesSuccess with the page and
 * the total when the back-end answers code 200, ErrorResponse with its msg (or the failure) otherwise.
 */
suspend fun loadMessageList(viewModel: MessageListViewModel, pageNum: Int, pageSize: Int) {
    getMessageList(viewModel.repository, pageNum, pageSize).fold(
        onSuccess = { response ->
            val body = response.body() as? MessageListResponse
            viewModel.messageState.value = if (response.isSuccessful && body != null && body.code == 200) {
                MessagesSuccess(body.data.list, body.data.total)
            } else {
                ErrorResponse(body?.msg ?: "获取消息列表失败")
            }
        },
        onFailure = { viewModel.messageState.value = ErrorResponse(it.message ?: "网络请求失败") }
    )
}
