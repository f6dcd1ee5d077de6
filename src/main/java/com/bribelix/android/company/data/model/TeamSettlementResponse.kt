/*
 * Wraps a TeamSettlementData payload with a numeric code and message.
 */
package com.bribelix.android.company.data.model

data class TeamSettlementResponse(
    val code: Int,
    val msg: String,
    val data: TeamSettlementData
)
