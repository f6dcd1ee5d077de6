package com.bribelix.android.core.model

import com.google.gson.annotations.SerializedName

/**
 * 空数据响应模型 - 包含错误码、消息和可为空的数据体
 * @param T 数据类型
 */
data class EmptyDataResponse<T>(
    @SerializedName("code")
    val code: Int,
    
    @SerializedName("msg")
    val msg: String,
    
    @SerializedName("data")
    val data: T? = null
)
