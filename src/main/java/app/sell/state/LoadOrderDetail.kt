/*
 * Loads an order's items into the UI state of InvoiceApplyViewModel while isLoading is raised.
 * Body code 200 with data copies detail.orderItems into orderItems. Any other code stores the
 * server message or a fallback, and every path clears isLoading.
 */
package app.sell.state

import app.sell.repository.getOrderDetail
import com.bribelix.android.sell.data.model.OrderDetailResponse
import com.bribelix.android.sell.viewmodel.InvoiceApplyViewModel

internal suspend fun InvoiceApplyViewModel.loadOrderDetail(orderId: String) {
    _uiState.value = _uiState.value.copy(isLoading = true)
    try {
        val response = repository.getOrderDetail(orderId)
        if (response.code == 200) {
            // 成功但无数据时仅结束加载状态
            if (response.data != null) {
                // The cast throws if data is not an OrderDetailResponse, and the catch then
                // reports it as a network failure.
                val orderDetailResponse = response.data as OrderDetailResponse
                _uiState.value = _uiState.value.copy(
                    isLoading = false,
                    orderItems = orderDetailResponse.detail.orderItems
                )
            } else {
                _uiState.value = _uiState.value.copy(isLoading = false)
            }
        } else {
            _uiState.value = _uiState.value.copy(
                isLoading = false,
                errorMessage = response.msg ?: "加载订单详情失败"
            )
        }
    } catch (e: Exception) {
        _uiState.value = _uiState.value.copy(
            isLoading = false,
            errorMessage = "网络请求失败: ${e.message}"
        )
    }
}
