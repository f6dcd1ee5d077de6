/*
 * Catalog product record mapped from JSON by explicit SerializedName keys matching the property
 * names.
 */
package com.bribelix.android.sell.data.model

import com.google.gson.annotations.SerializedName as JsonName

/**
 * Only unitNum and unitCommission are nullable; the other seven fields are declared non-null.
 */
data class Product(
    @field:JsonName("id")            val id: String,
    @field:JsonName("name")          val name: String,
    @field:JsonName("abbrName")      val abbrName: String,
    @field:JsonName("sn")            val sn: String,
    @field:JsonName("coverImg")      val coverImg: String,
    @field:JsonName("delFlag")       val delFlag: String,
    @field:JsonName("giftType")      val giftType: Int,
    @field:JsonName("unitNum")       val unitNum: Int?,
    @field:JsonName("unitCommission") val unitCommission: Int?,
)
