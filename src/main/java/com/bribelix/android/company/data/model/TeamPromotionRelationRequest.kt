package com.bribelix.android.company.data.model

/**
 * 组织晋升关系请求
 */
data class TeamPromotionRelationRequest(
    val teamId: String,
    val userId: Int,
    val relationId: Int,
    val conditionResult: String
)
