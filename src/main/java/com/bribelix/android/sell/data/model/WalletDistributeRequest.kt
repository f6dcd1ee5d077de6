package com.bribelix.android.sell.data.model

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * 分配代币请求
 */
data class WalletDistributeRequest(
    @JsonKey("shopId")
    val shopId: String,
    @JsonKey("amount")
    val amount: Long,
    @JsonKey("remark")
    val remark: String,
    @JsonKey("confirmName")
    val confirmName: String
)
