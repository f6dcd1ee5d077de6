/*
 * Fetches the bank list into _bankListState. It moves from Loading to Success with the response
 * list, or to Error on a null response or any thrown exception.
 */
package app.sell.state

import com.bribelix.android.sell.viewmodel.MerchantAccountViewModel

internal suspend fun MerchantAccountViewModel.loadBankList() {
    _bankListState.value = BankListState.Loading
    try {
        val response = repository.fetchBanks()
        if (response != null) {
            _bankListState.value = BankListState.Success(response.list)
        } else {
            _bankListState.value = BankListState.Error("获取银行列表失败")
        }
    } catch (e: Exception) {
        _bankListState.value = BankListState.Error(e.message ?: "未知错误")
    }
}
