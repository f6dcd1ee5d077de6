/*
 * Groups several promotion relation items into one batch object.
 */
package com.bribelix.android.company.data.model

data class PromotionRelationBatchRequest(
    val relations: List<PromotionRelationRequestItem>
)
