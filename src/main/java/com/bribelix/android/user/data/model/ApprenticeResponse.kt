package com.bribelix.android.user.data.model

import com.google.gson.annotations.SerializedName

/**
 * 徒弟列表响应模型
 */
data class ApprenticeResponse(
    @SerializedName("data") val data: ApprenticeData,
    @SerializedName("code") val code: Int,
    @SerializedName("msg") val msg: String
)
