/*
 * Recharges the fee account with the amount held in _state, shows loading meanwhile and passes the
 * result message to the caller on success.
 */
package app.sell.state

import android.util.Log
import com.bribelix.android.sell.viewmodel.FeeAccountRechargeViewModel

/**
 * 充值
 */
suspend fun FeeAccountRechargeViewModel.rechargeAccount(
    onSuccess: (String) -> Unit
) {
    try {
        _state.value = _state.value.copy(isLoading = true, error = null)
        // The repository result reports failure itself, storing its message or a default; the
        // catch below handles only exceptions thrown by the call.
        financeRepository.rechargeFeeAccount(_state.value.rechargeAmount)
            .onSuccess { message ->
                _state.value = _state.value.copy(isLoading = false, error = null)
                onSuccess(message)
            }
            .onFailure { error ->
                _state.value = _state.value.copy(
                    isLoading = false,
                    error = error.message ?: "充值失败"
                )
            }
    } catch (e: Exception) {
        Log.e("FeeAccountRechargeVM", "充值失败", e)
        _state.value = _state.value.copy(
            isLoading = false,
            error = "网络错误: ${e.message}"
        )
    }
}
