/*
 * Wraps an integer status code and a message around an optional WalletBalanceData payload.
 */
package com.bribelix.android.sell.data.model

data class WalletBalanceResponse(
    val code: Int,
    val msg: String,
    val data: WalletBalanceData?
)
