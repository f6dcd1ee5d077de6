/*
 * Wraps an integer status code and a message around a required WalletAccountData payload.
 */
package com.bribelix.android.sell.data.model

data class WalletAccountResponse(
    val code: Int,
    val msg: String,
    val data: WalletAccountData
)
