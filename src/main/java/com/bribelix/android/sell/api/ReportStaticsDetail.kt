/*
 * Five Double amounts making one sales summary, reached through the detail of ReportStaticsData.
 */
package com.bribelix.android.sell.api

data class ReportStaticsDetail(
    val salesMoney: Double,         // 销售金额
    val managerReceivable: Double,  // 经理应收
    val depositAmount: Double,      // 定金金额
    val salesManReceivable: Double, // 销售员应收
    val orderAmount: Double         // 订单总金额
)
