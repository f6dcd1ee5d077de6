/*
 * Response wrapper where code and msg carry status, and data may be null.
 */
package com.bribelix.android.company.data.model

data class TeamPromotionRelationResponse(
    val data: TeamPromotionRelationListData?,
    val code: Int,
    val msg: String
)
