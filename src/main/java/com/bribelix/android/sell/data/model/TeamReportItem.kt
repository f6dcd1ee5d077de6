package com.bribelix.android.sell.data.model

import s2.b_2

/**
 * teamName, teamId and both money fields are non-null; all others may be null. saleAmount and nums
 * are typed as String.
 */
data class TeamReportItem(
    @b_2("teamName")
    val teamName: String,
    @b_2("userName")
    val userName: String?,
    @b_2("receivableMoney")
    val receivableMoney: Double,
    @b_2("receivedMoney")
    val receivedMoney: Double,
    @b_2("teamId")
    val teamId: String,
    @b_2("productName")
    val productName: String?,
    @b_2("productId")
    val productId: String?,
    @b_2("jqBn")
    val jqBn: String?,
    @b_2("saleAmount")
    val saleAmount: String?,
    @b_2("nums")
    val nums: String?,
    @b_2("unionId")
    val unionId: String?
)
