/*
 * Loads resigned employees into the view model's UI state, filtered by the current search text. It
 * marks loading and clears the error, calls the company API, then sets isLoading back to false on
 * every path. On code 200 the returned list replaces employees; otherwise an error string is
 * stored.
 */
package app.company.state

import com.bribelix.android.company.viewmodel.ResignedEmployeeViewModel

/**
 * 加载离职员工信息
 */
suspend fun ResignedEmployeeViewModel.loadResignedEmployees() {
    mutableUiState.value = mutableUiState.value.copy(isLoading = true, error = null)
    try {
        // 调用API获取离职员工数据
        // 搜索关键词为空白时传空字符串
        val kw = if (searchText.value.isBlank()) "" else searchText.value
        // Whitespace-only input counts as blank, so "   " is sent as an empty nickName rather than
        // as the spaces.
        val response = companyApi.getResignedEmployees(nickName = kw, pageSize = 99)
        // An HTTP failure and a missing body both store the same generic message. Only a body with
        // code 200 changes employees, so any failure keeps the previous list on screen.
        if (response.isSuccessful) {
            val apiResponse = response.body()
            if (apiResponse != null) {
                if (apiResponse.code == 200) {
                    mutableUiState.value = mutableUiState.value.copy(
                        isLoading = false,
                        employees = apiResponse.data.list,
                        error = null
                    )
                } else {
                    mutableUiState.value = mutableUiState.value.copy(
                        isLoading = false,
                        error = apiResponse.msg
                    )
                }
            } else {
                mutableUiState.value = mutableUiState.value.copy(
                    isLoading = false,
                    error = "网络请求失败"
                )
            }
        } else {
            mutableUiState.value = mutableUiState.value.copy(
                isLoading = false,
                error = "网络请求失败"
            )
        }
    } catch (e: Exception) {
        mutableUiState.value = mutableUiState.value.copy(
            isLoading = false,
            error = "请求异常: ${e.message}"
        )
    }
}
