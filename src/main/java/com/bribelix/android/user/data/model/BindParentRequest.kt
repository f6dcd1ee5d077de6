package com.bribelix.android.user.data.model

import com.google.gson.annotations.SerializedName

/**
 * 绑定师傅请求模型
 */
data class BindParentRequest(
    @SerializedName("userName") val userName: String,
    @SerializedName("nickName") val nickName: String
)
