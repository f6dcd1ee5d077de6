package com.bribelix.android.mailbox.data

import com.google.gson.annotations.SerializedName as JsonKey

/** 信件详情数据 */
data class AdminLetterDetailData(
    @JsonKey("detail") val detail: AdminLetter?
)
