package com.bribelix.android.sell.data.model

import com.google.gson.annotations.SerializedName

/**
 * 分销首页数据
 */
data class DistributionIndexData(
    @SerializedName("cash_with_draw_money")
    val cashWithDrawMoney: Double,
    
    @SerializedName("bill_money")
    val billMoney: Double,
    
    @SerializedName("maid_money")
    val maidMoney: Double
)
