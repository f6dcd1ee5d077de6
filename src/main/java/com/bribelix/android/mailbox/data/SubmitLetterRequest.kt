package com.bribelix.android.mailbox.data

import com.google.gson.annotations.SerializedName

/** 提交来信请求；attachmentIds 为上传接口返回的附件 id，无附件时为 null */
data class SubmitLetterRequest(
    @SerializedName("content") val content: String,
    @SerializedName("attachmentIds") val attachmentIds: List<Long>?
)
