package com.bribelix.android.growth.data.model

import com.google.gson.annotations.SerializedName

/**
 * 晋升预警项
 * @param managerName 经理名字
 * @param userId 用户ID
 * @param totalMoney 总金额
 * @param nickName 用户昵称
 * @param orgName 部门名字
 * @param userName 用户名
 */
data class PromotionWarningItem(
    @SerializedName("managerName")  // 经理名字
    val managerName: String,

    @SerializedName("userId")  // 用户ID
    val userId: Int,

    @SerializedName("totalMoney")  // 总金额
    val totalMoney: Long,

    @SerializedName("nickName")  // 用户昵称
    val nickName: String,

    @SerializedName("orgName")  // 部门名称
    val orgName: String,

    @SerializedName("userName")  // 用户名
    val userName: String
)
