package com.bribelix.android.mailbox.data

import com.google.gson.annotations.SerializedName as JsonKey

/** 信件详情响应 */
data class AdminLetterDetailResponse(
    @JsonKey("code") val code: Int,
    @JsonKey("msg") val msg: String?,
    @JsonKey("data") val data: AdminLetterDetailData?
)
