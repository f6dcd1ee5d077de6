package com.bribelix.android.mailbox.data

import com.google.gson.annotations.SerializedName as JsonKey

// ===== 通用 =====

/** 通用响应 */
data class CommonResponse(
    @JsonKey("code") val code: Int,
    @JsonKey("msg") val msg: String?,
    @JsonKey("data") val data: Any?
)
