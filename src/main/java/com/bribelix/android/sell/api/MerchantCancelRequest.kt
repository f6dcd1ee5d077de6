package com.bribelix.android.sell.api

/**
 * 注销商家请求
 */
data class MerchantCancelRequest(
    val id: String
)
