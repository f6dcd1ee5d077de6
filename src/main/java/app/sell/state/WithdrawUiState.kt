/*
 * Immutable state for the withdrawal screen, with separate loading flags for the wallet, the bank
 * cards and the withdrawal itself.
 */
package app.sell.state

import com.bribelix.android.sell.data.model.BankCardInfo
import com.bribelix.android.sell.data.model.WalletDetail

data class WithdrawUiState(
    val isLoadingWallet: Boolean,
    val isLoadingBankCards: Boolean,
    val isWithdrawing: Boolean,
    val walletDetail: WalletDetail?,
    val bankCardList: List<BankCardInfo>,
    val defaultBankCard: BankCardInfo?,
    val withdrawSuccess: Boolean,
    val errorMessage: String?
)
