package com.bribelix.android.growth.data.model

import com.google.gson.annotations.SerializedName

/**
 * 晋升预警响应
 */
data class PromotionWarningResponse(
    @SerializedName("data")
    val data: PromotionWarningData,

    @SerializedName("code")
    val code: Int,

    @SerializedName("msg")
    val msg: String
)
