package com.bribelix.android.sell.data.model

import s2.b_2

// 钱包详细信息
data class WalletInfo(
    val id: String,
    val balance: Long,
    @b_2("totalBalance") val totalBalance: Long
)
