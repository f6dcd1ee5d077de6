/*
 * One team report row, which Gson fills from matching JSON keys with team identifiers, money
 * figures and optional product, user and count fields.
 */
package com.bribelix.android.sell.data.model

import com.google.gson.annotations.SerializedName

data class TeamReportItem(
    @SerializedName("teamName")
    val teamName: String,
    @SerializedName("userName")
    val userName: String?,
    @SerializedName("receivableMoney")
    val receivableMoney: Double,
    @SerializedName("receivedMoney")
    val receivedMoney: Double,
    @SerializedName("teamId")
    val teamId: String,
    @SerializedName("productName")
    val productName: String?,
    @SerializedName("productId")
    val productId: String?,
    @SerializedName("jqBn")
    val jqBn: String?,
    @SerializedName("saleAmount")
    val saleAmount: String?,
    @SerializedName("nums")
    val nums: String?,
    @SerializedName("unionId")
    val unionId: String?
)
