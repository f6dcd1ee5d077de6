package com.bribelix.android.company.data.model

import com.google.gson.annotations.SerializedName as SerializedKey

/**
 * 产品信息
 */
data class ProductInfo(
    val id: String,
    val name: String,
    @SerializedKey("abbrName") val abbrName: String,
    val sn: String,
    @SerializedKey("coverImg") val coverImg: String,
    val cost: Int,
    @SerializedKey("productUnitId") val productUnitId: String,
    val cadence: Int,
    val isShow: Int,
    @SerializedKey("delFlag") val delFlag: String,
    @SerializedKey("managerShow") val managerShow: Int,
    @SerializedKey("giftType") val giftType: Int,
    val sort: Int,

    // 以下字段可空
    val availableStock: Int?,
    @SerializedKey("unitNum") val unitNum: Int?,
    @SerializedKey("unitCommission") val unitCommission: Int?
)
