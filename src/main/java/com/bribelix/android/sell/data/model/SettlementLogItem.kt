package com.bribelix.android.sell.data.model

import s2.b_2

// -------------------- Settlement Log Models --------------------

data class SettlementLogItem(
    val nickName: String,
    val mobile: String,
    val change: Long, // 结算金额
    @b_2("createdAt")
    val createdAt: String, // 记录时间
    val remark: String?
)
