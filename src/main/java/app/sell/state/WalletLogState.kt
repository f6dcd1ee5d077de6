/*
 * Holds wallet log paging state. The defaults describe page 1 with no records, no totals and no
 * error.
 */
package app.sell.state

import com.bribelix.android.sell.data.model.WalletLogItem

data class WalletLogState(
    val isLoading: Boolean = false,
    val walletLogList: List<WalletLogItem> = emptyList(),
    val totalMoney: Long = 0L,
    val currentPage: Int = 1,
    val total: Int = 0,
    val error: String? = null
)
