/*
 * Deletes a merchant bank account through the repository, tracks progress in submitState, and
 * reports the result to the caller's callbacks.
 */
package app.sell.state

import com.bribelix.android.sell.viewmodel.MerchantAccountViewModel

suspend fun MerchantAccountViewModel.deleteMerchantAccount(
    accountId: String,
    onSuccess: () -> Unit,
    onError: (String) -> Unit
) {
    // Set before the suspending call so observers see loading until fold replaces it.
    submitState.value = MerchantAccountSubmitState.Loading
    
    // 调用删除指定账户接口
    val result = repository.deleteBankCard(accountId)
    
    // On failure, a missing exception message falls back to a fixed text, and the same text goes
    // to both the state and onError.
    result.fold(
        onSuccess = {
            submitState.value = MerchantAccountSubmitState.Success
            onSuccess()
        },
        onFailure = { error ->
            val errorMessage = error.message ?: "删除失败"
            submitState.value = MerchantAccountSubmitState.Error(errorMessage)
            onError(errorMessage)
        }
    )
}
