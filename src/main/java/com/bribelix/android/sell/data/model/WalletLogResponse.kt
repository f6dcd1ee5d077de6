/*
 * Pairs wallet log data with the response's status code and message.
 */
package com.bribelix.android.sell.data.model

data class WalletLogResponse(
    val code: Int,
    val msg: String,
    val data: WalletLogData
)
