/*
 * Holds the token payload carried by the token response; token may be null.
 */
package com.bribelix.android.sell.data.model

data class JqFenxiaoTokenData(
    val token: String?
)
