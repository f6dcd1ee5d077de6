/*
 * Loads bank card data into _cardState. It sets Loading first, then Success with the cleaned
 * response, or Error when the repository returns null or throws. Person and company entries whose
 * card number is null or empty become null before publishing.
 */
package app.sell.state

import com.bribelix.android.sell.viewmodel.MerchantAccountViewModel

internal suspend fun MerchantAccountViewModel.loadBankCardData() {
    try {
        _cardState.value = BankListUiState.Loading
        val response = repository.fetchBankCard()
        if (response != null) {
            // 卡号为空的账户视为未绑定
            val validResponse = response.copy(
                person = if (response.person?.cardNum.isNullOrEmpty()) null else response.person,
                company = if (response.company?.cardNum.isNullOrEmpty()) null else response.company
            )
            _cardState.value = BankListUiState.Success(validResponse)
        } else {
            _cardState.value = BankListUiState.Error("获取银行卡数据失败")
        }
    } catch (e: Exception) {
        _cardState.value = BankListUiState.Error(e.message ?: "未知错误")
    }
}
