package com.bribelix.android.company.data.model

// 包含userId的用于退货的请求体
data class ReturnGoodsRequest(
    val userId: String
)
