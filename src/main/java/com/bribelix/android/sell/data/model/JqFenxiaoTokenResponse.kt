/*
 * Wraps token data with a status code, message and timestamp, all nullable.
 */
package com.bribelix.android.sell.data.model

data class JqFenxiaoTokenResponse(
    val code: Int?,
    val message: String?,
    val data: JqFenxiaoTokenData?,
    val timestamp: Long?
)
