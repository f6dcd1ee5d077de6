/*
 * One ReportProfitsData list row: date, profit amount and profit margin.
 */
package com.bribelix.android.sell.api

data class ReportProfitItem(
    val date: String,            // 日期
    val profitAmount: Double,    // 利润额
    val profitMargin: Double     // 利润率
)
