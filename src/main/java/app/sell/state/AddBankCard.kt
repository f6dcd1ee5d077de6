/*
 * Adds a bank card for BankCardListViewModel. It raises isAddingCard before the call and clears it
 * again on every path. The card counts as added only when the HTTP response succeeds and the body
 * code is 200; then addCardSuccess is set and the card list is reloaded.
 */
package app.sell.state

import com.bribelix.android.sell.data.model.AddBankCardRequest
import com.bribelix.android.sell.viewmodel.BankCardListViewModel

internal suspend fun BankCardListViewModel.addBankCard(accountName: String, bankName: String, bankAccountNo: String) {
    _state.value = _state.value.copy(isAddingCard = true)

    try {
        val request = AddBankCardRequest(
            realName = accountName,
            identityNum = bankName,
            cardNum = bankAccountNo
        )

        val response = walletApiService.addBankCard(request)
        // A successful HTTP status with any other body code, or with a null body, falls to the
        // error branch.
        if (response.isSuccessful && response.body()?.code == 200) {
            _state.value = _state.value.copy(
                isAddingCard = false,
                addCardSuccess = true
            )
            // 重新加载银行卡列表
            loadBankCards()
        } else {
            _state.value = _state.value.copy(
                isAddingCard = false,
                errorMessage = response.body()?.msg ?: "添加银行卡失败"
            )
        }
    } catch (e: Exception) {
        _state.value = _state.value.copy(
            isAddingCard = false,
            errorMessage = e.message ?: "网络错误"
        )
    }
}
