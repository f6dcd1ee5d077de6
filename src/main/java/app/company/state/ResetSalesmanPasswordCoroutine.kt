/*
 * Resets a salesman's password through the user API and reports the result in the UI state of the
 * resigned-employee view model. It marks loading, sends the request, and turns loading off on
 * every path. It stores operationSuccess on code 200 and an error text otherwise.
 */
package app.company.state

import com.bribelix.android.company.viewmodel.ResignedEmployeeViewModel
import com.bribelix.android.user.data.model.ResetPasswordRequest

/**
 * 重置密码函数
 */
suspend fun ResignedEmployeeViewModel.resetSalesmanPassword(salesmanId: Int, newPassword: String) {
    mutableUiState.value = mutableUiState.value.copy(isLoading = true)
    try {
        // The numeric id is sent as its decimal string, so 42 becomes "42".
        val request = ResetPasswordRequest(userId = salesmanId.toString(), password = newPassword)
        val response = userApi.resetSalesmanPwd(request)
        if (response.isSuccessful) {
            val apiResponse = response.body()
            if (apiResponse != null) {
                // Success sets only operationSuccess and leaves error as it was. Each failure path
                // sets error and leaves operationSuccess as it was.
                if (apiResponse.code == 200) {
                    mutableUiState.value = mutableUiState.value.copy(
                        isLoading = false,
                        operationSuccess = "重置密码成功"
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
                    error = "重置密码失败"
                )
            }
        } else {
            mutableUiState.value = mutableUiState.value.copy(
                isLoading = false,
                error = "重置密码失败"
            )
        }
    } catch (e: Exception) {
        mutableUiState.value = mutableUiState.value.copy(
            isLoading = false,
            error = "重置密码异常: ${e.message}"
        )
    }
}
