package com.bribelix.android.sell.data.model

import com.google.gson.annotations.SerializedName

// 钱包详细信息
data class WalletInfo(
    val id: String,
    val balance: Long,
    @SerializedName("totalBalance") val totalBalance: Long
)
