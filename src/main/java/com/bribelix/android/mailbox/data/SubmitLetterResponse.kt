package com.bribelix.android.mailbox.data

import com.google.gson.annotations.SerializedName

/** 提交来信响应；成功时带回信件编号 letterNo */
data class SubmitLetterResponse(
    @SerializedName("code") val code: Int,
    @SerializedName("msg") val msg: String?,
    @SerializedName("letterNo") val letterNo: String?
)
