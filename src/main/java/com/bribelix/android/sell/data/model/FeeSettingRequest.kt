/*
 * Fee setting values sent as integers, unlike the double-typed detail that is read back.
 */
package com.bribelix.android.sell.data.model

data class FeeSettingRequest(
    val status: Int,
    val feeMin: Int,
    val feeMoney: Int
)
