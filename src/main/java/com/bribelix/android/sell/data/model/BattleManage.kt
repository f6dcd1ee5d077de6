/*
 * Holds summary figures that Gson parses from JSON; each SerializedName fixes the JSON key, so
 * renaming a property keeps the wire format.
 */
package com.bribelix.android.sell.data.model

import com.google.gson.annotations.SerializedName

/**
 * Four figures are String and the rest are Int, so parse the strings before doing any arithmetic.
 */
data class BattleManage(
    @SerializedName("jqUser") val jqUser: Int,
    @SerializedName("notLogistics") val notLogistics: Int,
    @SerializedName("goodsSale") val goodsSale: Int,
    @SerializedName("orderNumDq") val orderNumDq: Int,
    @SerializedName("totalOrder") val totalOrder: String,
    @SerializedName("totalUser") val totalUser: Int,
    @SerializedName("orderNum") val orderNum: Int,
    @SerializedName("logistics") val logistics: String,
    @SerializedName("received") val received: String,
    @SerializedName("receivable") val receivable: String,
    @SerializedName("wecomUser") val wecomUser: Int,
    @SerializedName("payed") val payed: Int
)
