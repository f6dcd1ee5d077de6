package com.bribelix.android.sell.data.model

import com.google.gson.annotations.SerializedName

/**
 * 收益概览项
 */
data class IncomeOverview(
    val type: String,
    @field:SerializedName("settled") val settled: Double
)
