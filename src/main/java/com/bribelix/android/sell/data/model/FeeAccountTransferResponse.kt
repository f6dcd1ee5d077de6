package com.bribelix.android.sell.data.model

import com.google.gson.annotations.SerializedName as JsonName

/**
 * 费用账户转账响应
 */
data class FeeAccountTransferResponse(
    @field:JsonName("code")
    val code: Int,

    @field:JsonName("msg")
    val msg: String,

    @field:JsonName("data")
    val data: Any?
)
