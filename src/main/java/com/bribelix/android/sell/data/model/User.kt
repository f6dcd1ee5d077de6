package com.bribelix.android.sell.data.model

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * 用户信息
 */
data class User(
    @JsonKey("shopId")
    val shopId: String,
    @JsonKey("userId")
    val userId: Int,
    @JsonKey("avatar")
    val avatar: String,
    @JsonKey("nickName")
    val nickName: String,
    @JsonKey("mobile")
    val mobile: String
)
