package com.bribelix.android.user.data.model

import com.google.gson.annotations.SerializedName

/**
 * 用户统计数据响应类
 */
data class UserStatsResponse(
    @SerializedName("code")
    val code: Int,
    @SerializedName("msg")
    val msg: String,
    @SerializedName("data")
    val data: UserStatsData?
)
