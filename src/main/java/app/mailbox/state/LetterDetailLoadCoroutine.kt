/*
 * Loads one letter's detail into the view model's state. It first marks the state as loading with
 * the error cleared. It then either replaces the state with the fetched letter or keeps the
 * current letter and sets an error message.
 */
package app.mailbox.state

import com.bribelix.android.mailbox.viewmodel.LetterDetailViewModel

suspend fun LetterDetailViewModel.loadLetterDetail(letterId: Long) {
    try {
        // copy keeps a letter already on screen visible during the reload.
        state.value =
            state.value.copy(
                isLoading = true,
                error = null
            )

        val response = api.getLetterDetail(letterId)
        if (response.isSuccessful) {
            response.body()?.let { apiResponse ->
                if (apiResponse.code == 200) {
                    val letterDetail = apiResponse.data?.detail
                    // Building a new state means a 200 reply without data sets letter to null.
                    state.value =
                        LetterDetailState(
                            isLoading = false,
                            letter = letterDetail,
                            error = null
                        )
                } else {
                    state.value =
                        state.value.copy(
                            isLoading = false,
                            error = apiResponse.msg ?: "获取信件详情失败"
                        )
                }
            } ?: run {
                // Reached when the HTTP call succeeds but the body is null.
                state.value =
                    state.value.copy(
                        isLoading = false,
                        error = "获取信件详情失败"
                    )
            }
        } else {
            state.value =
                state.value.copy(
                    isLoading = false,
                    error = "请求失败: ${response.message()}"
                )
        }
    } catch (e: Exception) {
        state.value =
            state.value.copy(
                isLoading = false,
                error = "操作出错: ${e.message}"
            )
    }
}
