/*
 * Submits a stock transfer built from every combined stock item whose addQuantity is above zero.
 * The transfer goes from the current team's stock shop to the targetShopId held in the UI state.
 * The team is read first from userManager.teamFlow, and the function returns silently if there is
 * none. isSubmitting is set only after the empty-selection check, and every later path clears it,
 * either marking success or setting an error message.
 */
package app.company.state

import com.bribelix.android.company.api.StockChangeItemRequest
import com.bribelix.android.company.api.StockChangeTransferRequest
import com.bribelix.android.company.viewmodel.TeamMemberAddStockViewModel
import kotlinx.coroutines.flow.firstOrNull

/**
 * transferType is passed through unchanged as the request type.
 */
internal suspend fun submitStockTransferCoroutine(
    viewModel: TeamMemberAddStockViewModel,
    transferType: Int
) {
    // firstOrNull suspends until teamFlow emits or completes. A null team returns without any
    // state change.
    try {
        // 获取当前用户信息
        val currentUser = viewModel.userManager.teamFlow.firstOrNull() ?: return

        // 过滤出有加货数量的商品
        val itemsWithQuantity = viewModel._uiState.value.combinedStockList.filter { it.addQuantity > 0 }

        // An empty selection sets an error without setting isSubmitting, so no request is made.
        if (itemsWithQuantity.isEmpty()) {
            viewModel._uiState.value = viewModel._uiState.value.copy(
                error = "请选择加货商品"
            )
            return
        }

        // This is set before the request is built so the exception path below can clear it.
        viewModel._uiState.value = viewModel._uiState.value.copy(isSubmitting = true)

        // 转换为 StockChangeItemRequest 列表
        val selectedItems = itemsWithQuantity.map { item ->
            StockChangeItemRequest(
                productId = item.productId,
                productName = item.productName,
                nums = item.addQuantity
            )
        }

        // 构建请求参数
        val request = StockChangeTransferRequest(
            type = transferType,
            fromShopId = currentUser.teamStockShopId,
            toShopId = viewModel._uiState.value.targetShopId,
            stockChangeItems = selectedItems
        )

        // 调用API
        val response = viewModel.stockApi.stockChange(request)

        // There are three failure kinds. An HTTP failure includes the status code, a null body
        // gets its own message, and a non-200 code shows msg or a fallback.
        if (response.isSuccessful) {
            val body = response.body()
            if (body != null) {
                if (body.code == 200) {
                    // 加货成功
                    viewModel._uiState.value = viewModel._uiState.value.copy(
                        isSubmitting = false,
                        isSubmitSuccess = true,
                        error = null
                    )
                } else {
                    // 加货失败
                    viewModel._uiState.value = viewModel._uiState.value.copy(
                        isSubmitting = false,
                        error = body.msg ?: "加货失败"
                    )
                }
            } else {
                viewModel._uiState.value = viewModel._uiState.value.copy(
                    isSubmitting = false,
                    error = "响应数据为空"
                )
            }
        } else {
            viewModel._uiState.value = viewModel._uiState.value.copy(
                isSubmitting = false,
                error = "网络请求失败: ${response.code()}"
            )
        }
    } catch (e: Exception) {
        // A null exception message is interpolated as the literal text null.
        viewModel._uiState.value = viewModel._uiState.value.copy(
            isSubmitting = false,
            error = "网络异常: ${e.message}"
        )
    }
}
