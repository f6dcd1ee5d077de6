/*
 * Describes one promotion relation entry, where relationId defaults to null when it is left out.
 */
package com.bribelix.android.company.data.model

data class PromotionRelationRequestItem(
    val relationId: Int? = null,
    val conditionId: Int,
    val conditionResult: String,
    val isEnabled: Boolean
)
