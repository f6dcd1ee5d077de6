/*
 * Recharge screen state: a loading flag, both balances, the amount kept as typed text, and an
 * optional error.
 */
package app.sell.state

data class FeeAccountRechargeUiState(
        val isLoading: Boolean,
        val feeAccountBalance: Double,
        val walletBalance: Double,
        val rechargeAmount: String,
        val error: String?
)
