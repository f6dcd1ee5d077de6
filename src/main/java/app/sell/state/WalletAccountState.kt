package app.sell.state

import com.bribelix.android.sell.data.model.WalletAccountData

// ─────────────────────────────────────────
// 钱包账户状态
// ─────────────────────────────────────────

data class WalletAccountState(
    val isLoading: Boolean,
    val data: WalletAccountData?,
    val error: String?
)
