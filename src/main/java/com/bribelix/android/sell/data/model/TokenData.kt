package com.bribelix.android.sell.data.model

/**
 * 令牌数据
 */
data class TokenData(
    val token: String
)
