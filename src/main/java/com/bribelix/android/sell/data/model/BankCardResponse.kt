/*
 * Response wrapper that carries one BankCardData payload with a status code and message.
 */
package com.bribelix.android.sell.data.model

data class BankCardResponse(
    val data: BankCardData,
    val code: Int,
    val msg: String
)
