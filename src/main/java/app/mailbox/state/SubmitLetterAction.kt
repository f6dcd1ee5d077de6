/*
 * Validates and submits the letter drafted in the view model's state. It trims the content,
 * rejects empty text or text over 2000 characters, uploads any attached images first, then sends
 * the content with the returned attachment ids. Results go back into the shared state flow as
 * isLoading, error, letterNo and submitted. Coroutine cancellation is rethrown rather than turned
 * into an error message.
 */
package app.mailbox.state

import android.content.Context
import android.util.Log
import kotlin.coroutines.cancellation.CancellationException
import com.bribelix.android.mailbox.data.SubmitLetterRequest
import com.bribelix.android.mailbox.viewmodel.SubmitLetterViewModel

class SubmitLetterAction(
    private val viewModel: SubmitLetterViewModel,
    private val context: Context
) {
    suspend operator fun invoke() {
        val stateFlow = viewModel._state
        try {
            val content = stateFlow.value.content.trim()
            // Validation failures only set error and return. isLoading is left untouched because
            // it has not been raised yet.
            if (content.isEmpty()) {
                stateFlow.value = stateFlow.value.copy(
                    error = "请输入信件内容"
                )
                return
            }
            // The limit counts chars of the trimmed text, so leading and trailing whitespace does
            // not count toward 2000.
            if (content.length > 2000) {
                stateFlow.value = stateFlow.value.copy(
                    error = "信件内容不能超过2000字"
                )
                return
            }
            // submitted is cleared so that an earlier success is not still shown while a new
            // attempt runs.
            stateFlow.value = stateFlow.value.copy(
                isLoading = true,
                error = null,
                submitted = false
            )
            var attachmentIds: List<Long> = emptyList()
            if (stateFlow.value.images.isNotEmpty()) {
                try {
                    // An upload failure stops the whole submission, so no letter is sent without
                    // its images.
                    attachmentIds = viewModel.uploadImages(context)
                } catch (e: Exception) {
                    if (e is CancellationException) throw e
                    stateFlow.value = stateFlow.value.copy(
                        isLoading = false,
                        error = "图片上传失败: ${e.message}"
                    )
                    return
                }
            }
            Log.d(
                "MailboxViewModel",
                "准备提交信件: content长度=${content.length}, attachmentIds=${attachmentIds}"
            )
            // An empty attachment list is sent as null rather than as an empty list.
            val request = SubmitLetterRequest(
                content = content,
                attachmentIds = if (attachmentIds.isEmpty()) null else attachmentIds
            )
            val response = viewModel.api.submitLetter(request)
            if (response.isSuccessful) {
                val result = response.body()
                if (result != null) {
                    // Only code 200 stores the server's letterNo and sets submitted to true.
                    if (result.code == 200) {
                        stateFlow.value = stateFlow.value.copy(
                            isLoading = false,
                            letterNo = result.letterNo,
                            error = null,
                            submitted = true
                        )
                    } else {
                        stateFlow.value = stateFlow.value.copy(
                            isLoading = false,
                            error = result.msg ?: "提交失败"
                        )
                    }
                } else {
                    stateFlow.value = stateFlow.value.copy(
                        isLoading = false,
                        error = "服务器响应异常，请稍后重试"
                    )
                }
            } else {
                stateFlow.value = stateFlow.value.copy(
                    isLoading = false,
                    error = "请求失败: ${response.message()}"
                )
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            stateFlow.value = stateFlow.value.copy(
                isLoading = false,
                error = "操作出错: ${e.message}"
            )
        }
    }
}
