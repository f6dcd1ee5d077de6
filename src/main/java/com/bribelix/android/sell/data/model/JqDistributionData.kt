/*
 * Gson maps four snake_case keys onto camelCase fields through @SerializedName, and the other
 * fields match their JSON names; the money amounts stay strings rather than numbers.
 */
package com.bribelix.android.sell.data.model

import com.google.gson.annotations.SerializedName

data class JqDistributionData(
    val nickname: String,
    val phone: String,
    val avatar: String,
    val utoken: String,
    val status: Int,
    val invite: String,
    @SerializedName("level_name") val levelName: String,
    @SerializedName("maid_money") val maidMoney: String,
    @SerializedName("bill_money") val billMoney: String,
    @SerializedName("cash_with_draw_money") val cashWithDrawMoney: String,
    val client: Int,
    val subordinate: Int,
    val order: Int
)
