/*
 * One salesperson's performance row; deposit, sales and commission amounts are Doubles, and time
 * is a raw string.
 */
package com.bribelix.android.sell.data.model

data class SalesPerformanceItem(
    val depositAmount: Double, // 保证金金额
    val nickName: String,
    val mobile: String,
    val salesMoney: Double, // 销售总额
    val time: String,
    val rebateMoney: Double, // 提成金额
    val nums: Int
)
