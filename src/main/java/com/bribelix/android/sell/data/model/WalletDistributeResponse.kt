package com.bribelix.android.sell.data.model

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * 分配代币响应
 */
data class WalletDistributeResponse(
    @JsonKey("data")
    val data: WalletDistributeResult?,
    @JsonKey("code")
    val code: Int,
    @JsonKey("msg")
    val msg: String
)
