/*
 * Wraps distribution data with the server's status code and message.
 */
package com.bribelix.android.sell.data.model

data class WalletDistributionResponse(
    val data: WalletDistributionData,
    val code: Int,
    val msg: String
)
