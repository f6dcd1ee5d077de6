/*
 * Fee setting values read back from the server as doubles, unlike the request.
 */
package com.bribelix.android.sell.data.model

data class FeeSettingDetail(
    val status: Int,
    val feeMin: Double,
    val feeMoney: Double
)
