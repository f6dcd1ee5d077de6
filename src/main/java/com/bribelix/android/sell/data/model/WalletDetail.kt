package com.bribelix.android.sell.data.model

// 钱包详情
data class WalletDetail(
    val id: String,
    val balance: Long
)
