/*
 * Loads the available payment methods into the payment view model's UI state, setting isLoading
 * and clearing any old error first. Each outcome ends with isLoading false: a 2xx HTTP reply whose
 * body has code 200 stores its method list, and any other reply or exception stores an error
 * string instead.
 */
package app.company.state

import com.bribelix.android.company.viewmodel.OrderPaymentViewModel

/**
 * 获取支付方式
 */
class FetchPaymentMethodsCoroutine(
    private val viewModel: OrderPaymentViewModel
) {
    suspend operator fun invoke() {
        val state = viewModel.mutableUiState
        try {
            state.value = state.value.copy(isLoading = true, error = null)
            val response = viewModel.orderApi.getPaymentMethods()
            // Three failure levels are told apart: a non-2xx HTTP status with its number appended
            // (for example 404 gives "获取支付方式失败: 404"), a missing body, and a body whose code is
            // not 200.
            if (response.isSuccessful) {
                val responseBody = response.body()
                if (responseBody != null) {
                    if (responseBody.code == 200) {
                        // Null data or null detail yields an empty list rather than an error.
                        val paymentMethods = responseBody.data?.detail ?: emptyList()
                        state.value = state.value.copy(
                            isLoading = false,
                            paymentMethods = paymentMethods,
                            error = null
                        )
                    } else {
                        state.value = state.value.copy(
                            isLoading = false,
                            error = responseBody.msg ?: "获取支付方式失败"
                        )
                    }
                } else {
                    state.value = state.value.copy(
                        isLoading = false,
                        error = "获取支付方式失败"
                    )
                }
            } else {
                state.value = state.value.copy(
                    isLoading = false,
                    error = "获取支付方式失败: ${response.code()}"
                )
            }
        } catch (e: Exception) {
            state.value = state.value.copy(
                isLoading = false,
                error = "请求异常: ${e.message}"
            )
        }
    }
}
