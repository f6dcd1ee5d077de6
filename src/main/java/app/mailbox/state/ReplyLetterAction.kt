/*
 * Validates and sends an admin reply to one letter, then reloads that letter's detail so the
 * stored item matches the server. The content is trimmed first. A blank reply, or one over 2000
 * characters, sets an error on detailState and returns before any request or loading flag. The
 * work runs in two stages, the reply and then the detail fetch. Each stage checks for HTTP
 * failure, a null body and a code other than 200, and on any of these it writes an error, clears
 * isLoading and returns early. Only when both stages succeed does it refresh, clear the error and
 * call onSuccess.
 */
package app.mailbox.state

import com.bribelix.android.mailbox.data.ReplyLetterRequest
import com.bribelix.android.mailbox.viewmodel.LetterManagementViewModel

class ReplyLetterAction(
    private val content: String,
    private val viewModel: LetterManagementViewModel,
    private val letterId: Long,
    private val onSuccess: () -> Unit
) {
    suspend fun reply() {
        // The trimmed text is both checked and sent, so whitespace-only input counts as blank and
        // surrounding spaces never count toward the limit.
        val trimmedContent = content.trim()

        if (trimmedContent.isBlank()) {
            viewModel.detailState.value = viewModel.detailState.value.copy(error = "回复内容不能为空")
            return
        }

        // Exactly 2000 characters is accepted and 2001 is rejected; length counts UTF-16 units.
        if (trimmedContent.length > 2000) {
            viewModel.detailState.value = viewModel.detailState.value.copy(error = "回复内容不能超过2000字")
            return
        }

        try {
            // Clearing error here removes a leftover validation message once a real request
            // starts.
            viewModel.detailState.value = viewModel.detailState.value.copy(isLoading = true, error = null)

            val response = viewModel.api.replyLetter(letterId, ReplyLetterRequest(trimmedContent))

            if (!response.isSuccessful) {
                viewModel.detailState.value = viewModel.detailState.value.copy(
                    error = "请求失败: ${response.message()}",
                    isLoading = false
                )
                return
            }

            val result = response.body()
            if (result == null) {
                viewModel.detailState.value = viewModel.detailState.value.copy(
                    error = "响应解析失败",
                    isLoading = false
                )
                return
            }

            if (result.code != 200) {
                viewModel.detailState.value = viewModel.detailState.value.copy(
                    error = result.msg ?: "回复失败",
                    isLoading = false
                )
                return
            }

            // 回复成功后局部更新当前项。
            LetterManagementViewModel.updateLetterReply(viewModel, letterId, trimmedContent)

            // 拉取最新详情并更新列表项。
            val detailResponse = viewModel.api.getAdminLetterDetail(letterId)
            // By now the reply is stored and the local item has been updated, so the failures
            // below report partial success without undoing updateLetterReply.
            if (!detailResponse.isSuccessful) {
                viewModel.detailState.value = viewModel.detailState.value.copy(
                    error = "回复成功，但刷新详情失败: ${detailResponse.message()}",
                    isLoading = false
                )
                return
            }

            val detailResult = detailResponse.body()
            if (detailResult == null) {
                viewModel.detailState.value = viewModel.detailState.value.copy(
                    error = "回复成功，但详情响应为空",
                    isLoading = false
                )
                return
            }

            if (detailResult.code != 200) {
                viewModel.detailState.value = viewModel.detailState.value.copy(
                    error = detailResult.msg ?: "回复成功，但刷新详情失败",
                    isLoading = false
                )
                return
            }

            // A null detail skips this update but still continues to refresh and success.
            detailResult.data?.detail?.let {
                LetterManagementViewModel.updateLetter(viewModel, it)
            }

            viewModel.refresh()

            viewModel.detailState.value = viewModel.detailState.value.copy(
                isLoading = false,
                error = null
            )
            onSuccess()
        } catch (e: Exception) {
            // This catch wraps both requests, so an exception during the detail fetch gets the
            // same message as one during the reply.
            viewModel.detailState.value = viewModel.detailState.value.copy(
                isLoading = false,
                error = "回复失败: ${e.message}"
            )
        }
    }
}
