/*
 * Fetches the bank card list and merges it into the view model's withdraw state with copy, along
 * with a chosen default card. isLoadingBankCards is raised first and cleared on each of the three
 * exits, together with either the list and default card or an errorMessage.
 */
package app.sell.state

import com.bribelix.android.sell.viewmodel.WithdrawViewModel

/** 加载银行卡列表的 suspend 主体。 */
internal class WithdrawBankCardLoader(
    private val viewModel: WithdrawViewModel,
) {
    internal suspend fun load() {
        viewModel.withdrawState.value = viewModel.withdrawState.value.copy(isLoadingBankCards = true)
        try {
            val response = viewModel.walletApiService.getBankCardList()
            if (response.isSuccessful) {
                val body = response.body()
                if (body?.code == 200) {
                    // A missing data or list is treated as an empty list, not as an error.
                    val bankCardList = body.data?.list ?: emptyList()
                    // Picks the first card flagged isDefault, else the first card: for [A,
                    // B(default), C] it picks B, for [A, B] with none flagged it picks A, and an
                    // empty list gives null.
                    val defaultCard = bankCardList.firstOrNull { it.isDefault } ?: bankCardList.firstOrNull()
                    viewModel.withdrawState.value =
                        viewModel.withdrawState.value.copy(
                            isLoadingBankCards = false,
                            bankCardList = bankCardList,
                            defaultBankCard = defaultCard,
                        )
                    // Returning here skips the error update below.
                    return
                }
            }
            // Reached for an unsuccessful response or a body code other than 200; the body's msg
            // is used when present, else a fixed fallback.
            viewModel.withdrawState.value =
                viewModel.withdrawState.value.copy(
                    isLoadingBankCards = false,
                    errorMessage = response.body()?.msg ?: "获取银行卡列表失败",
                )
        } catch (e: Exception) {
            // Any Exception from the call lands here; the flag is cleared and the exception
            // message, or a fixed fallback, becomes errorMessage.
            viewModel.withdrawState.value =
                viewModel.withdrawState.value
                    .copy(
                        isLoadingBankCards = false,
                        errorMessage = e.message ?: "网络错误",
                    )
        }
    }
}
