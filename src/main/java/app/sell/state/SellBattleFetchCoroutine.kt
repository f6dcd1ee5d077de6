/*
 * Loads the seller battle report into viewModel.battleState. Success replaces the whole state,
 * clearing any earlier error. Failure copies the state, so the last data stays next to the new
 * error message.
 */
package app.sell.state

import android.util.Log
import app.sell.repository.GetSellerBattleLambda
import com.bribelix.android.sell.viewmodel.SellViewModel

suspend fun fetchSellBattle(viewModel: SellViewModel) {
    viewModel.battleState.value = viewModel.battleState.value.copy(isLoading = true)
    try {
        // The lambda wraps the repository and is invoked at once; fold handles the Result it
        // returns.
        GetSellerBattleLambda(viewModel.repository)().fold(
            onSuccess = { resp ->
                viewModel.battleState.value = SellerBattleState(isLoading = false, data = resp, error = null)
            },
            onFailure = { error ->
                Log.w("SellViewModel", "获取销售战报失败: ${error.message}", error)
                viewModel.battleState.value = viewModel.battleState.value.copy(
                    isLoading = false,
                    error = error.message ?: "获取销售战报失败"
                )
            }
        )
    } catch (e: Exception) {
        // This catches throws that are not wrapped in the Result, such as those from
        // the seller battle call itself.
        viewModel.battleState.value = viewModel.battleState.value.copy(
            isLoading = false,
            error = "网络连接失败: ${e.message}"
        )
    }
}
