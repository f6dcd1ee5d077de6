/*
 * Fetches the default address through orderApi and writes either its detail or an addressError
 * into mutableUiState. Each path, including an exception, clears isLoading.
 */
package app.company.state

import com.bribelix.android.company.viewmodel.OrderConfirmViewModel

class LoadDefaultAddress(
    private val viewModel: OrderConfirmViewModel
) {
    suspend operator fun invoke() {
        val state = viewModel.mutableUiState
        try {
            // Clearing addressError before the request means an error from an earlier call is not
            // shown while this one runs.
            state.value = state.value.copy(isLoading = true, addressError = null)
            val response = viewModel.orderApi.getDefaultAddress()
            if (response.isSuccessful) {
                // A successful response with a null body falls through to the run branch and
                // reports the HTTP status code.
                response.body()?.let { body ->
                    if (body.code == 200) {
                        // A null data object sets addressDetail to null rather than keeping the
                        // previous value.
                        state.value = state.value.copy(
                            isLoading = false,
                            addressDetail = body.data?.detail
                        )
                    } else {
                        state.value = state.value.copy(
                            isLoading = false,
                            addressError = body.msg
                        )
                    }
                } ?: run {
                    state.value = state.value.copy(
                        isLoading = false,
                        addressError = "获取地址失败: ${response.code()}"
                    )
                }
            } else {
                state.value = state.value.copy(
                    isLoading = false,
                    addressError = "获取地址失败: ${response.code()}"
                )
            }
        } catch (e: Exception) {
            state.value = state.value.copy(
                isLoading = false,
                addressError = "请求异常: ${e.message}"
            )
        }
    }
}
