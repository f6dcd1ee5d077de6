package com.bribelix.android.sell.data.model

import com.google.gson.annotations.SerializedName as JsonName

/**
 * 费用账户充值响应
 */
data class FeeAccountRechargeResponse(
    @field:JsonName("code")
    val code: Int,

    @field:JsonName("msg")
    val msg: String,

    @field:JsonName("data")
    val data: FeeAccountRechargeData?
)
