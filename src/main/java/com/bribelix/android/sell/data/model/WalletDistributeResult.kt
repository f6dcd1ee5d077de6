package com.bribelix.android.sell.data.model

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * 分配代币结果数据
 */
data class WalletDistributeResult(
    @JsonKey("success")
    val success: Boolean,
    @JsonKey("message")
    val message: String?
)
