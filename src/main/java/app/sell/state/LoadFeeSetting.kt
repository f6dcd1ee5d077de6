/*
 * Launches a fetch of the organization's fee setting and maps the response into _uiState, turning
 * fen amounts into yuan strings or recording an error message.
 */
package app.sell.state

import androidx.lifecycle.viewModelScope
import com.bribelix.android.sell.viewmodel.MerchantFeeSettingViewModel
import kotlinx.coroutines.launch

fun MerchantFeeSettingViewModel.loadFeeSetting() = viewModelScope.launch {
    _uiState.value = _uiState.value.copy(isLoading = true, error = null)

    try {
        val response = walletApi.getOrganizationFeeSetting()

        // An HTTP failure and an empty body both end here, so the !! read below cannot see null.
        if (!response.isSuccessful || response.body() == null) {
            _uiState.value =
                _uiState.value.copy(isLoading = false, error = "网络请求失败")
            return@launch
        }

        val apiResponse = response.body()!!

        // A body code other than 200 shows the server's msg, falling back to a fixed text.
        if (apiResponse.code != 200) {
            _uiState.value = _uiState.value.copy(
                isLoading = false,
                error = apiResponse.msg ?: "获取手续费设置失败"
            )
            return@launch
        }

        val detail = apiResponse.data.detail

        // With no stored detail the form shows status off and zero amounts, and originalData is
        // cleared.
        if (detail == null) {
            // 没有设置，使用默认值
            _uiState.value = _uiState.value.copy(
                isLoading = false,
                status = false,
                minAmount = "0.00",
                rechargeAmount = "0.00",
                originalData = null
            )
        } else {
            // 转换单位：分 -> 元
            val minAmount = moneyFormat.format(detail.feeMin / 100.0)
            val rechargeAmount = moneyFormat.format(detail.feeMoney / 100.0)

            _uiState.value = _uiState.value.copy(
                isLoading = false,
                status = detail.status == 1,
                minAmount = minAmount,
                rechargeAmount = rechargeAmount,
                originalData = detail
            )
        }
    } catch (e: Exception) {
        _uiState.value = _uiState.value.copy(
            isLoading = false,
            error = "网络异常: ${e.message}"
        )
    }
}
