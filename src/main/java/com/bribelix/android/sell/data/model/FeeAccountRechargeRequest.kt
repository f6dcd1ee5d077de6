package com.bribelix.android.sell.data.model

import s2.b_2

/**
 * 费用账户充值请求
 */
data class FeeAccountRechargeRequest(
    @b_2("amount")
    val amount: String
)
