/*
 * Loads one letter's admin detail into detailState. It first marks the state as loading and clears
 * the old error, then calls the admin detail endpoint. On a 200 reply it replaces the whole state
 * with the returned letter. Otherwise it keeps the current letter and records an error message.
 */
package app.mailbox.state

import com.bribelix.android.mailbox.viewmodel.LetterManagementViewModel

suspend fun LetterManagementViewModel.loadAdminLetterDetail(letterId: Long) {
    try {
        // copy keeps any letter already shown on screen while the new one loads.
        detailState.value =
            detailState.value.copy(
                isLoading = true,
                error = null
            )

        val response = api.getAdminLetterDetail(letterId)
        if (response.isSuccessful) {
            response.body()?.let { apiResponse ->
                if (apiResponse.code == 200) {
                    val letterDetail = apiResponse.data?.detail
                    // A fresh state is built here, so a 200 reply with no data sets letter to
                    // null.
                    detailState.value =
                        LetterManagementDetailState(
                            isLoading = false,
                            letter = letterDetail,
                            error = null
                        )
                } else {
                    detailState.value =
                        detailState.value.copy(
                            isLoading = false,
                            error = apiResponse.msg ?: "获取信件详情失败"
                        )
                }
            } ?: run {
                // A successful HTTP reply with an empty body ends up here.
                detailState.value =
                    detailState.value.copy(
                        isLoading = false,
                        error = "获取信件详情失败"
                    )
            }
        } else {
            detailState.value =
                detailState.value.copy(
                    isLoading = false,
                    error = "请求失败: ${response.message()}"
                )
        }
    } catch (e: Exception) {
        detailState.value =
            detailState.value.copy(
                isLoading = false,
                error = "操作出错: ${e.message}"
            )
    }
}
