package com.bribelix.android.sell.data.model

import com.google.gson.annotations.SerializedName

/**
 * 提现请求
 */
data class WithdrawRequest(
    @field:SerializedName("cardId") val cardId: String, // 银行卡ID
    @field:SerializedName("amount") val amount: Long // 金额
)
