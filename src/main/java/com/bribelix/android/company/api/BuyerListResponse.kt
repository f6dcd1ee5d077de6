package com.bribelix.android.company.api

/**
 * 买家列表响应
 */
data class BuyerListResponse(
    val total: Int,
    val list: List<BuyerItem>
)
