/*
 * Team sales totals plus their order lines, mapped from JSON by Gson; every field is nullable, so
 * callers must handle absent keys.
 */
package com.bribelix.android.sell.data.model

import com.google.gson.annotations.SerializedName

data class TeamDetailData(
    /** 销售金额 */
    @SerializedName("amount")
    val amount: Double?,

    /** 销售数量 */
    @SerializedName("saleNums")
    val saleNums: Int?,

    /** 订单明细列表 */
    @SerializedName("orderItems")
    val orderItems: List<TeamDetailOrderItem>?
)
