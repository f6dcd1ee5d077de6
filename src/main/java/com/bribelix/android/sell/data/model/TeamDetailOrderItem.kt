/*
 * One order line of the team detail, mapped by Gson; all three fields are nullable, so absent keys
 * leave null.
 */
package com.bribelix.android.sell.data.model

import com.google.gson.annotations.SerializedName

data class TeamDetailOrderItem(
    /** 产品名称 */
    @SerializedName("productName")
    val productName: String?,

    /** 销售金额，如 39.0 */
    @SerializedName("saleAmount")
    val saleAmount: Double?,

    /** 数量，如 1 */
    @SerializedName("nums")
    val nums: Int?
)
