package com.bribelix.android.user.data.model

import com.google.gson.annotations.SerializedName

/**
 * 用户信息响应数据类
 */
data class UserInfoResponse(
    @SerializedName("code")
    val code: Int,
    @SerializedName("msg")
    val msg: String,
    @SerializedName("data")
    val data: UserInfoData?
)
