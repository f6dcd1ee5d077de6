/*
 * Starts a fresh letter search. It clears the list held in the view model's shared state flow,
 * requests page 0 with ten items, and writes back either the letters or an error message. Each
 * failure path (non-success HTTP, missing body, a body code other than 200, or a thrown exception)
 * ends with isLoading false.
 */
package app.mailbox.state

import com.bribelix.android.mailbox.viewmodel.MailboxViewModel
import java.io.IOException
import retrofit2.HttpException

class LoadLettersAction(
    private val viewModel: MailboxViewModel,
    private val status: Int?,
    private val keyword: String
) {
    suspend operator fun invoke() {
        val stateFlow = viewModel._state
        try {
            // Resetting pageNum and letters before the request makes a new status or keyword start
            // again from page 0, and older results are cleared while the request runs.
            val newState = stateFlow.value.copy(
                isLoading = true,
                error = null,
                pageNum = 0,
                letters = emptyList(),
                currentStatus = status,
                keyword = keyword
            )
            stateFlow.value = newState

            // An empty keyword is sent as null, so a blank search asks for no keyword filter.
            val response = viewModel.api.getMyLetters(
                status = status,
                keyword = keyword.ifEmpty { null },
                pageNum = 0,
                pageSize = 10
            )
            if (response.isSuccessful) {
                val result = response.body()
                if (result != null) {
                    // A successful HTTP status can still carry a failure in the body's code. Any
                    // code other than 200 shows the body's msg, or a fixed fallback when msg is
                    // null.
                    if (result.code == 200) {
                        val letters = result.data?.list.orEmpty()
                        val total = result.data?.total ?: 0
                        // hasMore compares the number of letters received with the server total.
                        // For example, 10 letters of total 25 gives true. A missing total counts
                        // as 0 and gives false.
                        stateFlow.value = stateFlow.value.copy(
                            isLoading = false,
                            letters = letters,
                            error = null,
                            total = total,
                            hasMore = letters.size < total
                        )
                    } else {
                        stateFlow.value = stateFlow.value.copy(
                            isLoading = false,
                            error = result.msg ?: "获取信件列表失败"
                        )
                    }
                } else {
                    stateFlow.value = stateFlow.value.copy(
                        isLoading = false,
                        error = "响应解析失败"
                    )
                }
            } else {
                stateFlow.value = stateFlow.value.copy(
                    isLoading = false,
                    error = "请求失败: ${response.message()}"
                )
            }
        } catch (e: HttpException) {
            stateFlow.value = stateFlow.value.copy(
                isLoading = false,
                error = "网络错误: ${e.message()}"
            )
        } catch (e: IOException) {
            stateFlow.value = stateFlow.value.copy(
                isLoading = false,
                error = "网络连接失败"
            )
        } catch (e: Exception) {
            stateFlow.value = stateFlow.value.copy(
                isLoading = false,
                error = "未知错误: ${e.message}"
            )
        }
    }
}
