package com.bribelix.android.mailbox.data

import com.google.gson.annotations.SerializedName

/** 管理员回复请求 */
data class ReplyLetterRequest(
    @SerializedName("replyContent") val replyContent: String
)
