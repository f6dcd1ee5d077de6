package com.bribelix.android.company.api

/**
 * 团队项数据类
 *
 * @property leaderShopId 领导商店ID
 * @property warehouseUserId 仓库用户ID（可为null）
 * @property leaderName 领导名称
 * @property leaderUserId 领导用户ID
 * @property name 团队名称
 * @property member 成员信息
 * @property id 团队ID
 * @property type 团队类型
 * @property status 状态
 */
data class TeamItem(
    val leaderShopId: String,
    val warehouseUserId: String?,
    val leaderName: String,
    val leaderUserId: String,
    val name: String,
    val member: String,
    val id: String,
    val type: String,
    val status: String
)
