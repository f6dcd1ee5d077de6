package com.bribelix.android.company.data.model

/**
 * 组织晋升关系
 */
data class TeamPromotionRelation(
    val id: Int,
    val orgId: String,
    val teamId: String,
    val userId: Int,
    val relationId: Int,
    val conditionResult: String,
    val isAchieve: Int,
    val teamCustomRemark: String,
    val isEnabled: Int,
    val effectiveStartTime: String?,
    val effectiveEndTime: String?,
    val createBy: String,
    val createdAt: String,
    val updateBy: String,
    val updatedAt: String,
    val deletedAt: String?
)
