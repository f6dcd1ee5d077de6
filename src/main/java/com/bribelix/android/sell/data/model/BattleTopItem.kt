package com.bribelix.android.sell.data.model

import s2.b_2

/**
 * Only unionId may be null; unionIds and every other field are declared non-null.
 */
data class BattleTopItem(
    @b_2("aid")
    val aid: Long,
    @b_2("day")
    val day: String,
    @b_2("teamId")
    val teamId: String,
    @b_2("shopId")
    val shopId: String,
    @b_2("manageShopId")
    val manageShopId: String,
    @b_2("billingId")
    val billingId: String,
    @b_2("amount")
    val amount: Long,
    @b_2("createdAt")
    val createdAt: String,
    @b_2("teamName")
    val teamName: String,
    @b_2("unionId")
    val unionId: String?,
    @b_2("unionIds")
    val unionIds: List<String>
)
