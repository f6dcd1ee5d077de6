/*
 * Envelope pairing settlement log data with a numeric code and message.
 */
package com.bribelix.android.sell.data.model

data class SettlementLogResponse(
    val data: SettlementLogData,
    val code: Int,
    val msg: String
)
