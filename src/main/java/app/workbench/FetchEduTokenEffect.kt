/*
 * Fetches an education token and publishes each step to viewModel.stateFlow: EduTokenEvent first,
 * then either SuccessResult2 holding a URL with the token or ErrorResult.
 */
package app.workbench

import com.bribelix.android.main.model.ApiResponse
import com.bribelix.android.main.viewmodel.BusinessSchoolViewModel
import com.bribelix.android.user.data.model.EduTokenData
import app.user.repository.getUserEdu
import retrofit2.Response

/**************************************************
* FetchEduTokenEffect - 获取教育Token
* 功能：
* 1. 从仓库获取教育Token
* 2. 如果成功，构建最终URL
* 3. 更新状态为成功结果
* 4. 如果失败，更新状态为错误结果
***************************************************/
suspend fun FetchEduTokenEffect(viewModel: BusinessSchoolViewModel) {
    viewModel.stateFlow.value = EduTokenEvent
    // Requires repository to be non-null; a null throws here, before any Result handling, and
    // leaves stateFlow at EduTokenEvent.
    val result = getUserEdu(viewModel.repository!!)
    result
        .onSuccess { response: Response<ApiResponse<EduTokenData>> ->
            val apiResponse = response.body()
            // Success needs both an HTTP 2xx status and a body code of 200; otherwise the body's
            // msg, or a fallback text, becomes the error.
            if (response.isSuccessful && apiResponse?.code == 200) {
                val token = response.body()?.data?.detail?.token
                if (token != null) {
                    val finalUrl =
                        "https://h5.edu.example/#/?token=$token&lang=zh-Hans"
                    viewModel.stateFlow.value = SuccessResult2(finalUrl)
                } else {
                    viewModel.stateFlow.value = ErrorResult("Token is null")
                }
            } else {
                viewModel.stateFlow.value = ErrorResult(
                    response.body()?.msg ?: "Fetch token failed"
                )
            }
        }
        .onFailure { it: Throwable ->
            viewModel.stateFlow.value = ErrorResult(it.message ?: "Network error")
        }
}
