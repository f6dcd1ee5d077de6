package com.bribelix.android.sell.data.model

/**
 * 令牌响应
 */
data class TokenResponse(
    val code: Int,
    val msg: String,
    val data: TokenData
)
