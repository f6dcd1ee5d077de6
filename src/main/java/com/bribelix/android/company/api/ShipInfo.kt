package com.bribelix.android.company.api

/**
 * 配送信息模型
 */
data class ShipInfo(
    val ship_mobile: String,  // 订货人电话
    val ship_address: String, // 地址
    val ship_name: String     // 订货人姓名
)
