package com.bribelix.android.sell.data.model

import s2.b_2

/**
 * 提现请求
 */
data class WithdrawRequest(
    @field:b_2("cardId") val cardId: String, // 银行卡ID
    @field:b_2("amount") val amount: Long // 金额
)
