package com.bribelix.android.user.data.model

import com.google.gson.annotations.SerializedName

/**
 * 用户信息数据类
 */
data class UserInfoData(
    @SerializedName("teamName")
    val teamName: String,
    @SerializedName("ethnic")
    val ethnic: String?,
    @SerializedName("role")
    val role: String,
    @SerializedName("unionId")
    val unionId: String,
    @SerializedName("nickName")
    val nickName: String,
    @SerializedName("idCard")
    val idCard: String,
    @SerializedName("userShopId")
    val userShopId: String,
    @SerializedName("teamStockShopId")
    val teamStockShopId: String,
    @SerializedName("mobile")
    val mobile: String,
    @SerializedName("avatar")
    val avatar: String,
    @SerializedName("paymentWay")
    val paymentWay: Boolean,
    @SerializedName("userId")
    val userId: Int,
    @SerializedName("hasBind")
    val hasBind: Boolean,
    @SerializedName("isTripLeader")
    val isTripLeader: Boolean,
    @SerializedName("teamId")
    val teamId: String,
    @SerializedName("managerShopId")
    val managerShopId: String,
    @SerializedName("isBanned")
    val isBanned: Int,
    @SerializedName("roleNames")
    val roleNames: List<String>,
    @SerializedName("managerOrgId")
    val managerOrgId: String,
    @SerializedName("status")
    val status: String
)
