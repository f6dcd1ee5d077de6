package com.bribelix.android.sell.data.model

// 钱包详情响应
data class WalletDetailResponse(
    val code: Int,
    val msg: String,
    val data: WalletDetailData
)
