package com.bribelix.android.sell.data.model

import s2.b_2

/**
 * 费用账户账单列表数据
 */
data class FeeAccountBillData(
    @b_2("code")
    val code: String,
    
    @b_2("message")
    val message: String?,
    
    @b_2("data")
    val data: List<FeeAccountBillItem>,
    
    @b_2("totalCount")
    val totalCount: Int
)
