/*
 * Fetches one order's detail through the view model's order API and stores it in the view model's
 * UI state, with isLoading raised around the call. An HTTP failure, a null body, a non-200 code or
 * a thrown exception each end with isLoading false and an error message. The order field is not
 * changed in those cases, so the previously shown order stays.
 */
package app.company.state

import com.bribelix.android.company.viewmodel.OrderDetailViewModel

class LoadOrderDetailAction(
    private val viewModel: OrderDetailViewModel,
    private val orderId: String
) {
    suspend operator fun invoke() {
        try {
            viewModel._uiState.value = viewModel.uiState.value.copy(isLoading = true, error = null)
            val response = viewModel.orderApi.getOrderDetail(orderId)
            if (response.isSuccessful) {
                val body = response.body()
                if (body == null) {
                    viewModel._uiState.value = viewModel.uiState.value.copy(isLoading = false, error = "响应数据为空")
                } else if (body.code == 200) {
                    // 提取 detail 对象
                    val detail = body.data?.detail
                    viewModel._uiState.value = viewModel.uiState.value.copy(
                        isLoading = false,
                        order = detail,
                        error = null
                    )
                } else {
                    viewModel._uiState.value = viewModel.uiState.value.copy(isLoading = false, error = body.msg)
                }
            } else {
                viewModel._uiState.value = viewModel.uiState.value.copy(
                    isLoading = false,
                    error = "网络请求失败: ${response.code()}"
                )
            }
        } catch (e: Exception) {
            viewModel._uiState.value = viewModel.uiState.value.copy(
                isLoading = false,
                error = "加载失败: ${e.message}"
            )
        }
    }
}
