package com.bribelix.android.sell.data.model

import com.google.gson.annotations.SerializedName

// -------------------- Settlement Log Models --------------------

data class SettlementLogItem(
    val nickName: String,
    val mobile: String,
    val change: Long, // 结算金额
    @SerializedName("createdAt")
    val createdAt: String, // 记录时间
    val remark: String?
)
