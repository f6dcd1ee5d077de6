/*
 * Holds one product's fields as an immutable value with generated equality, hashing and copy.
 */
package com.bribelix.android.company.api

/**
 * Only the last three properties accept null.
 */
data class DistributionProductInfo(
    val id: String,
    val name: String,
    val abbrName: String,
    val sn: String,
    val jqBn: String,
    val coverImg: String,
    val cost: Int,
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
