/*
 * Pairs a list of team promotion relations with a total count.
 */
package com.bribelix.android.company.data.model

data class TeamPromotionRelationListData(
    val total: Int,
    val list: List<TeamPromotionRelation>
)
