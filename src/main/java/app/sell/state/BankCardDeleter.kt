/*
 * Deletes one bank card through the view model's API service. Progress is tracked in the view
 * model's state flow, and the card list is reloaded once the deletion succeeds.
 */
package app.sell.state

import com.bribelix.android.sell.viewmodel.BankCardListViewModel

class BankCardDeleter(
    private val viewModel: BankCardListViewModel,
    private val id: String
) {
    suspend operator fun invoke() {
        val currentState = viewModel._state
        currentState.value = currentState.value.copy(isLoading = true)

        try {
            val response = viewModel.capitalApiService.deleteBankCard(id)
            val body = response.body()
            // All three checks must hold. An HTTP success whose body code is not 200 still takes
            // the error path and shows the body's msg.
            if (response.isSuccessful && body != null && body.code == 200) {
                currentState.value = currentState.value.copy(isLoading = false)
                viewModel.loadBankCards()
            } else {
                val message = body?.msg ?: "删除银行卡失败"
                currentState.value = currentState.value.copy(isLoading = false, errorMessage = message)
            }
        } catch (e: Exception) {
            currentState.value = currentState.value.copy(
                isLoading = false,
                errorMessage = e.message ?: "网络错误"
            )
        }
    }
}
