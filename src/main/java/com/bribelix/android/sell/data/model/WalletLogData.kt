package com.bribelix.android.sell.data.model

import s2.b_2

/**
 * totalMoney is a Long, while each WalletLogItem change is a Double.
 */
data class WalletLogData(
    val list: List<WalletLogItem>,
    @b_2("totalMoney") val totalMoney: Long,
    val total: Int
)
