/*
 * Holds the same fields as ProductDetail with concrete types: cost is a Double, and
 * availableStock, unitNum and unitCommission are nullable, so null must be handled before
 * arithmetic.
 */
package com.bribelix.android.company.api

data class ProductInfo(
    val id: String,
    val name: String,
    val abbrName: String,
    val sn: String,
    val jqBn: String,
    val coverImg: String,
    val cost: Double,
    val productUnitId: String,
    val cadence: Int,
    val isShow: Int,
    val delFlag: String,
    val managerShow: Int,
    val giftType: Int,
    val sort: Int,
    val availableStock: Int?,
    val unitNum: Int?,
    val unitCommission: Double?
)
