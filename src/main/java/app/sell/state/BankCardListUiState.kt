package app.sell.state

import com.bribelix.android.sell.data.model.BankCardInfo

// 状态类
data class BankCardListUiState(
    val isLoading: Boolean,
    val isAddingCard: Boolean,
    val addCardSuccess: Boolean,
    val bankCardList: List<BankCardInfo>,
    val defaultBankCard: BankCardInfo?,
    val errorMessage: String?
)
