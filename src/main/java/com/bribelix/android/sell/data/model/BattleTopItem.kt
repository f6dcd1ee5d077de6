/*
 * Gson model for one decoded JSON record; each property is filled from the key named in its
 * SerializedName annotation.
 */
package com.bribelix.android.sell.data.model

import com.google.gson.annotations.SerializedName

/**
 * Only unionId is declared nullable, but Gson sets fields by reflection, so any key missing from
 * the JSON leaves its property null.
 */
data class BattleTopItem(
    @SerializedName("aid")
    val aid: Long,
    @SerializedName("day")
    val day: String,
    @SerializedName("teamId")
    val teamId: String,
    @SerializedName("shopId")
    val shopId: String,
    @SerializedName("manageShopId")
    val manageShopId: String,
    @SerializedName("billingId")
    val billingId: String,
    @SerializedName("amount")
    val amount: Long,
    @SerializedName("createdAt")
    val createdAt: String,
    @SerializedName("teamName")
    val teamName: String,
    @SerializedName("unionId")
    val unionId: String?,
    @SerializedName("unionIds")
    val unionIds: List<String>
)
