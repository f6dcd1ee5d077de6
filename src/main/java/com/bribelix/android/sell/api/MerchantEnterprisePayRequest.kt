package com.bribelix.android.sell.api

/**
 * 商家对公支付请求
 */
data class MerchantEnterprisePayRequest(
    val agreementPhotoUrl: String,  // 协议照片 url
    val systemScreenshotUrl: String  // 系统截图 url
)
