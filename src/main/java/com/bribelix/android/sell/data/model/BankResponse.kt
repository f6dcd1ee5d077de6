/*
 * Response wrapper that carries BankData with a status code and message.
 */
package com.bribelix.android.sell.data.model

data class BankResponse(
    val data: BankData,
    val code: Int,
    val msg: String,
)
