package com.bribelix.android.sell.data.model

import s2.b_2

/**
 * 分销首页数据
 */
data class DistributionIndexData(
    @b_2("cash_with_draw_money")
    val cashWithDrawMoney: Double,
    
    @b_2("bill_money")
    val billMoney: Double,
    
    @b_2("maid_money")
    val maidMoney: Double
)
