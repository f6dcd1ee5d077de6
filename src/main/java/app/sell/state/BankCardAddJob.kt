/*
 * Adds a bank card through the view model's repository, mirroring progress in its areaState and
 * reporting the outcome through the caller's two callbacks.
 */
package app.sell.state

import com.bribelix.android.sell.data.model.BankCardAddRequest
import com.bribelix.android.sell.viewmodel.MerchantAccountViewModel

class BankCardAddJob(
    private val viewModel: MerchantAccountViewModel,
    private val accountType: Int,
    private val request: BankCardAddRequest,
    private val onSuccess: () -> Unit,
    private val onError: (String) -> Unit
) {
    suspend fun run() {
        viewModel.areaState.value = AreaUiState.Loading
        val result = viewModel.repository.addBankCard(accountType, request)
        // On success the state is set before onSuccess runs, and the account is then reloaded; on
        // failure the error message, or a fixed fallback, goes to both the state and onError.
        result.fold(
            onSuccess = {
                viewModel.areaState.value = AreaUiState.Success
                onSuccess()
                viewModel.loadAccount()
            },
            onFailure = { error ->
                val msg = error.message ?: "添加失败"
                viewModel.areaState.value = AreaUiState.Error(msg)
                onError(error.message ?: "添加失败")
            }
        )
    }
}
