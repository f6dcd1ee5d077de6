/*
 * Asks the order API for a trade's payment result and writes it into the view model's UI state;
 * only a successful HTTP response whose body code is 200 sets paymentSuccess, and every other
 * outcome ends loading with an error message.
 */
package app.company.state

import com.bribelix.android.company.viewmodel.OrderPaymentViewModel

suspend fun OrderPaymentViewModel.queryPayResult(tradeNo: String) {
    try {
        _uiState.value = _uiState.value.copy(isLoading = true, error = null)
        val response = orderApi.queryPayResult(orderId = tradeNo)
        if (response.isSuccessful) {
            val body = response.body()
            if (body != null) {
                if (body.code == 200) {
                    _uiState.value = _uiState.value.copy(isLoading = false, error = null, paymentSuccess = true)
                } else {
                    // A non-200 code uses the server's msg, or a fixed message when msg is null.
                    _uiState.value = _uiState.value.copy(
                        isLoading = false,
                        error = body.msg ?: "\u652f\u4ed8\u5c1a\u672a\u6210\u529f"
                    )
                }
            } else {
                _uiState.value = _uiState.value.copy(isLoading = false, error = "\u67e5\u8be2\u5931\u8d25: ${response.code()}")
            }
        } else {
            _uiState.value = _uiState.value.copy(isLoading = false, error = "\u67e5\u8be2\u5931\u8d25: ${response.code()}")
        }
    } catch (e: Exception) {
        _uiState.value = _uiState.value.copy(isLoading = false, error = "\u67e5\u8be2\u5f02\u5e38: ${e.message}")
    }
}
