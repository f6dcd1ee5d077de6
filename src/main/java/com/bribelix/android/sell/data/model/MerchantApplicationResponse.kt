/*
 * Pairs a MerchantApplicationData payload with an integer code and message.
 */
package com.bribelix.android.sell.data.model

data class MerchantApplicationResponse(
    val data: MerchantApplicationData,
    val code: Int,
    val msg: String,
)
