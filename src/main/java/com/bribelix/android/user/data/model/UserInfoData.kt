package com.bribelix.android.user.data.model

import s2.b_2

/**
 * 用户信息数据类
 */
data class UserInfoData(
    @b_2("teamName")
    val teamName: String,
    @b_2("ethnic")
    val ethnic: String?,
    @b_2("role")
    val role: String,
    @b_2("unionId")
    val unionId: String,
    @b_2("nickName")
    val nickName: String,
    @b_2("idCard")
    val idCard: String,
    @b_2("userShopId")
    val userShopId: String,
    @b_2("teamStockShopId")
    val teamStockShopId: String,
    @b_2("mobile")
    val mobile: String,
    @b_2("avatar")
    val avatar: String,
    @b_2("paymentWay")
    val paymentWay: Boolean,
    @b_2("userId")
    val userId: Int,
    @b_2("hasBind")
    val hasBind: Boolean,
    @b_2("isTripLeader")
    val isTripLeader: Boolean,
    @b_2("teamId")
    val teamId: String,
    @b_2("managerShopId")
    val managerShopId: String,
    @b_2("isBanned")
    val isBanned: Int,
    @b_2("roleNames")
    val roleNames: List<String>,
    @b_2("managerOrgId")
    val managerOrgId: String,
    @b_2("status")
    val status: String
)
