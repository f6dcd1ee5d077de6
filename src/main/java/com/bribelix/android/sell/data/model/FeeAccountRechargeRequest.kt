package com.bribelix.android.sell.data.model

import com.google.gson.annotations.SerializedName

/**
 * 费用账户充值请求
 */
data class FeeAccountRechargeRequest(
    @SerializedName("amount")
    val amount: String
)
