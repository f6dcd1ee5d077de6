package com.bribelix.android.sell.api

/**
 * 商户通知请求
 */
data class MerchantNoticeRequest(
    val type: String,
    val applicationNo: String
)
