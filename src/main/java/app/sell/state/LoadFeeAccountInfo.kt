/*
 * Loads fee account information into _state, setting isLoading before
 * LoadFeeAccountBalanceCoroutine runs and clearing it afterwards.
 */
package app.sell.state

import android.util.Log
import com.bribelix.android.sell.viewmodel.FeeAccountRechargeViewModel
import kotlinx.coroutines.coroutineScope

suspend fun FeeAccountRechargeViewModel.loadFeeAccountInfo() {
    try {
        _state.value = _state.value.copy(isLoading = true, error = null)
        // coroutineScope waits for any children launched inside it, so isLoading turns false only
        // once they finish.
        coroutineScope { LoadFeeAccountBalanceCoroutine(this@loadFeeAccountInfo).run() }
        _state.value = _state.value.copy(isLoading = false)
    } catch (e: Exception) {
        Log.e("FeeAccountRechargeVM", "加载账户信息失败", e)
        _state.value = _state.value.copy(
            isLoading = false,
            error = "加载账户信息失败: ${e.message}"
        )
    }
}
