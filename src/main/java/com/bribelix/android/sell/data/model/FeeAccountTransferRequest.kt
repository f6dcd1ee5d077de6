package com.bribelix.android.sell.data.model

import com.google.gson.annotations.SerializedName as JsonName

/**
 * 费用账户转账请求
 */
data class FeeAccountTransferRequest(
    @field:JsonName("amount")
    val amount: String
)
