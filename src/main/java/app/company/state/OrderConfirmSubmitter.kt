/*
 * Submits an order built from the confirm screen's UI state and writes the outcome back into that
 * same state. It first raises isCreatingOrder, then checks address, logistic and goods, builds a
 * CreateOrderRequest and calls orderApi.createOrder. Every exit path, including the early
 * validation return and a thrown exception, sets isCreatingOrder back to false.
 */
package app.company.state

import app.ui3.formatAreaNameByMap
import com.bribelix.android.company.api.CreateOrderRequest
import com.bribelix.android.company.api.OrderItemRequest
import com.bribelix.android.company.viewmodel.OrderConfirmViewModel

internal suspend fun submitOrderConfirm(
    viewModel: OrderConfirmViewModel,
) {
    // Clearing the old error and success flags first means a retry never shows a stale result
    // while the new request runs.
    viewModel.mutableUiState.value =
        viewModel.mutableUiState.value.copy(
            isCreatingOrder = true,
            createOrderError = null,
            createOrderSuccess = false,
        )

    try {
        // Read after the reset above, so this snapshot already has isCreatingOrder true.
        val state = viewModel.mutableUiState.value
        val address = state.addressDetail
        val logistic = state.selectedLogistic
        val selectedGoods = state.selectedGoods

        // Incomplete input returns early with a fixed message, and no request is sent.
        if (address == null || logistic == null || selectedGoods.isEmpty()) {
            viewModel.mutableUiState.value =
                viewModel.mutableUiState.value.copy(
                    isCreatingOrder = false,
                    createOrderError = "订单信息不完整",
                )
            return
        }

        // 构建订单请求（只包含选中的商品）
        val orderItems = selectedGoods.map { selected ->
            OrderItemRequest(
                productId = selected.goods.id,
                nums = selected.quantity,
                itemType = 1
            )
        }

        // 构造带省市名的详细地址
        val areaId = address.areaId
        // A non-empty region name is prefixed with a space, e.g. name "A" and address "B" give "A
        // B"; an empty name sends the address unchanged.
        val fullAddress = run {
            val regionName = formatAreaNameByMap(state.areaTree, areaId)
            if (regionName.isNotEmpty()) {
                "$regionName ${address.address}"
            } else {
                address.address
            }
        }

        // shipArea carries the raw areaId alongside the readable text in shipAddress.
        val request = CreateOrderRequest(
            shipName = address.contentName,
            shipMobile = address.contentPhone,
            shipAddress = fullAddress,
            shipArea = areaId,
            logisticsId = logistic.id,
            orderItems = orderItems
        )

        val response = viewModel.orderApi.createOrder(request)

        if (response.isSuccessful) {
            val body = response.body()
            if (body != null) {
                // Only this branch stores orderResult and sets createOrderSuccess true.
                if (body.code == 200) {
                    viewModel.mutableUiState.value =
                        viewModel.mutableUiState.value.copy(
                            isCreatingOrder = false,
                            createOrderError = null,
                            createOrderSuccess = true,
                            orderResult = body.data,
                        )
                } else {
                    // A non-200 code shows the server's msg, or a fixed message when msg is null.
                    viewModel.mutableUiState.value =
                        viewModel.mutableUiState.value.copy(
                            isCreatingOrder = false,
                            createOrderError = body.msg ?: "创建订单失败",
                            createOrderSuccess = false,
                        )
                }
            } else {
                viewModel.mutableUiState.value =
                    viewModel.mutableUiState.value.copy(
                        isCreatingOrder = false,
                        createOrderError = "创建订单失败",
                        createOrderSuccess = false,
                    )
            }
        } else {
            // The error text includes the HTTP status code.
            viewModel.mutableUiState.value =
                viewModel.mutableUiState.value.copy(
                    isCreatingOrder = false,
                    createOrderError = "创建订单失败: ${response.code()}",
                    createOrderSuccess = false,
                )
        }

    } catch (e: Exception) {
        // The exception message is appended as-is, so it reads "null" when the exception has none.
        viewModel.mutableUiState.value =
            viewModel.mutableUiState.value.copy(
                isCreatingOrder = false,
                createOrderError = "请求异常: ${e.message}",
                createOrderSuccess = false,
            )
    }
}
