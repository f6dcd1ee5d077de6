package com.bribelix.android.sell.data.model

import s2.b_2

/**
 * 收益概览项
 */
data class IncomeOverview(
    val type: String,
    @field:b_2("settled") val settled: Double
)
