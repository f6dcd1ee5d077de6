package com.bribelix.android.sell.data.model

import s2.b_2

/**
 * 费用账户账单项
 */
data class FeeAccountBillItem(
    @b_2("id")
    val id: String,
    
    @b_2("balance")
    val balance: Double,
    
    @b_2("orderAmount")
    val orderAmount: Double?,
    
    @b_2("income")
    val income: Double,
    
    @b_2("expenditure")
    val expenditure: Double,
    
    @b_2("trxCode")
    val trxCode: String,
    
    @b_2("trxTime")
    val trxTime: String
)
