/*
 * Holds a total count beside a list of post promotion relations; nothing ties total to the list's
 * size.
 */
package com.bribelix.android.company.data.model

data class PromotionRelationData(
    val total: Int,
    val list: List<PostPromotionRelation>
)
