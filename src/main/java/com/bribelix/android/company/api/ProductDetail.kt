/*
 * Immutable product record whose equality, hashing and copy come from the data class, with cost
 * held as an Int.
 */
package com.bribelix.android.company.api

/**
 * The last three fields are typed Any?, so callers must check or cast them before numeric use.
 */
data class ProductDetail(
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
    val availableStock: Any?,
    val unitNum: Any?,
    val unitCommission: Any?
)
