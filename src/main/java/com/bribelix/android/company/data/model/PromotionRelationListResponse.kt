/*
 * Carries promotion relation data alongside a numeric code and a message string.
 */
package com.bribelix.android.company.data.model

data class PromotionRelationListResponse(
    val data: PromotionRelationData,
    val code: Int,
    val msg: String
)
