package com.bribelix.android.mailbox.data

import com.google.gson.annotations.SerializedName as JsonKey

/** 信件列表数据 */
data class AdminLetterListData(
    @JsonKey("list") val list: List<AdminLetter>,
    @JsonKey("total") val total: Int
)
