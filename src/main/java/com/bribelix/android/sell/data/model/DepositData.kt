package com.bribelix.android.sell.data.model

import s2.b_2

/**
 * Deposit 接口中的 data 对象
 */
data class DepositData(
    @b_2("totalAmount")
    val totalAmount: Double,
    
    @b_2("balance")
    val balance: Double,
    
    @b_2("extractAmount")
    val extractAmount: Double,
    
    @b_2("id")
    val id: String
)
