/*
 * Starts a fresh first-page load of the admin letter list for a status filter and keyword. It
 * resets listState to page 1 with no letters, then asks the API for up to 10 letters. A 200 reply
 * stores the letters, the total and whether more pages remain. Any failure keeps the emptied list
 * and sets an error, with HTTP, I/O and other exceptions each getting their own message.
 */
package app.mailbox.state

import com.bribelix.android.mailbox.viewmodel.LetterManagementViewModel
import retrofit2.HttpException
import java.io.IOException

suspend fun LetterManagementViewModel.loadAdminLetterList(status: Int?, keyword: String) {
    try {
        // Letters are cleared and the filter is stored before the request, so the new filter shows
        // while loading and the list stays empty if the request fails.
        listState.value =
            listState.value.copy(
                isLoading = true,
                letters = emptyList(),
                currentStatus = status,
                keyword = keyword,
                error = null,
                pageNum = 1
            )

        // An empty keyword is sent as no filter
        val normalizedKeyword = keyword.ifEmpty { null }
        val response =
            api.getAdminLetters(
                pageNum = 1,
                pageSize = 10,
                keyword = normalizedKeyword,
                status = status
            )
        if (response.isSuccessful) {
            response.body()?.let { apiResponse ->
                if (apiResponse.code == 200) {
                    val letters = apiResponse.data?.list ?: emptyList()
                    // Missing data counts as no letters and a total of zero, which makes hasMore
                    // false.
                    val total = apiResponse.data?.total ?: 0
                    // For example, 10 letters returned with a total of 23 gives hasMore true,
                    // while 5 with a total of 5 gives false.
                    listState.value =
                        listState.value.copy(
                            isLoading = false,
                            letters = letters,
                            error = null,
                            total = total,
                            hasMore = letters.size < total
                        )
                } else {
                    listState.value =
                        listState.value.copy(
                            isLoading = false,
                            error = apiResponse.msg ?: "获取信件列表失败"
                        )
                }
            } ?: run {
                listState.value =
                    listState.value.copy(
                        isLoading = false,
                        error = "响应解析失败"
                    )
            }
        } else {
            listState.value =
                listState.value.copy(
                    isLoading = false,
                    error = "请求失败: ${response.message()}"
                )
        }
    } catch (e: HttpException) {
        listState.value =
            listState.value.copy(
                isLoading = false,
                error = "网络错误: ${e.message()}"
            )
    } catch (e: IOException) {
        listState.value =
            listState.value.copy(
                isLoading = false,
                error = "网络连接失败"
            )
    } catch (e: Exception) {
        listState.value =
            listState.value.copy(
                isLoading = false,
                error = "未知错误: ${e.message}"
            )
    }
}
