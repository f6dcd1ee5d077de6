/*
 * Saves the merchant fee settings. It flags the UI state as saving and builds a request from the
 * current status toggle and the two given rates. It sends the request through the wallet API, then
 * clears the saving flag on each outcome and sets either saveSuccess or an error message.
 */
package app.sell.state

import com.bribelix.android.sell.data.model.FeeSettingRequest
import com.bribelix.android.sell.viewmodel.MerchantFeeSettingViewModel

class FeeSettingSaveTask(
    private val viewModel: MerchantFeeSettingViewModel,
    private val feeRate: Double,
    private val discountRate: Double
) {
    suspend fun run() {
        viewModel._uiState.value = viewModel._uiState.value.copy(isSaving = true, error = null)

        try {
            // Each rate is scaled by 100 and rounded, so 0.35 becomes 35. Rounding keeps a product
            // that lands just under a whole number from being cut down by toInt.
            val request = FeeSettingRequest(
                status = if (viewModel._uiState.value.status) 1 else 0,
                feeMin = Math.round(feeRate * 100).toInt(), // 转换为百分比整数
                feeMoney = Math.round(discountRate * 100).toInt() // 转换为百分比整数
            )

            val response = viewModel.walletApi.updateOrganizationFeeSetting(request)
            if (response.isSuccessful && response.body() != null) {
                val body = response.body()!!
                // An HTTP success alone is not enough. Only code 200 in the body counts as saved,
                // and any other code shows the server's msg or a default text.
                if (body.code == 200) {
                    viewModel._uiState.value = viewModel._uiState.value.copy(
                        isSaving = false,
                        saveSuccess = true
                    )
                } else {
                    viewModel._uiState.value = viewModel._uiState.value.copy(
                        isSaving = false,
                        error = body.msg ?: "保存设置失败"
                    )
                }
            } else {
                viewModel._uiState.value = viewModel._uiState.value.copy(
                    isSaving = false,
                    error = "网络请求失败"
                )
            }
        } catch (e: Exception) {
            // Exceptions from the request also clear isSaving, so the screen leaves saving mode
            // and shows the message.
            viewModel._uiState.value = viewModel._uiState.value.copy(
                isSaving = false,
                error = "网络异常: ${e.message}"
            )
        }
    }
}
