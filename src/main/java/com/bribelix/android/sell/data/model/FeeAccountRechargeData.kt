package com.bribelix.android.sell.data.model

import s2.b_2

/**
 * 费用账户充值响应数据
 */
data class FeeAccountRechargeData(
    @b_2("payUrl")
    val payUrl: String?
)
