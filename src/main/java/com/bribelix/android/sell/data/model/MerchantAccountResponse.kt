package com.bribelix.android.sell.data.model

/**
 * 商户基本信息响应
 */
data class MerchantAccountResponse(
    val data: MerchantAccountData,
    val code: Int,
    val msg: String
)
