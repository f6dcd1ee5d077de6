package com.bribelix.android.mailbox.data

import com.google.gson.annotations.SerializedName as JsonKey

/** 信件列表响应 */
data class AdminLetterListResponse(
    @JsonKey("code") val code: Int,
    @JsonKey("msg") val msg: String?,
    @JsonKey("data") val data: AdminLetterListData?
)
