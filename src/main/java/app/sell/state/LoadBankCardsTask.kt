/*
 * Fetches the bank card list from the wallet service and writes the result into the view model's
 * state, clearing the loading flag on every path. Each write copies the current state, so fields
 * it does not name keep their values.
 */
package app.sell.state

import com.bribelix.android.sell.viewmodel.BankCardListViewModel

/**
 * 加载银行卡列表
 */
suspend fun loadBankCardsTask(viewModel: BankCardListViewModel) {
        viewModel._state.value = viewModel._state.value.copy(isLoading = true)
        try {
            val response = viewModel.walletApiService.getBankCardList()
            // A reply counts as success only when the HTTP call succeeded and the body code is
            // 200. Otherwise the body's message, or a fallback, becomes the error.
            if (response.isSuccessful && response.body()?.code == 200) {
                val bankCards = response.body()?.data?.list ?: emptyList()
                val defaultCard = bankCards.firstOrNull()
                viewModel._state.value =
                    viewModel._state.value.copy(
                        isLoading = false,
                        bankCardList = bankCards,
                        defaultBankCard = defaultCard,
                        errorMessage = null
                    )
            } else {
                viewModel._state.value =
                    viewModel._state.value.copy(
                        isLoading = false,
                        errorMessage = response.body()?.msg ?: "获取银行卡列表失败"
                    )
            }
        } catch (e: Exception) {
            viewModel._state.value =
                viewModel._state.value.copy(
                    isLoading = false,
                    errorMessage = e.message ?: "网络错误"
                )
        }
}
