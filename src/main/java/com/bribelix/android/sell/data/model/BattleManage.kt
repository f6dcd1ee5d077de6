package com.bribelix.android.sell.data.model

import s2.b_2

/**
 * Counts are Int, but totalOrder, logistics, received and receivable are String, so summing them
 * needs parsing first.
 */
data class BattleManage(
    @b_2("jqUser") val jqUser: Int,
    @b_2("notLogistics") val notLogistics: Int,
    @b_2("goodsSale") val goodsSale: Int,
    @b_2("orderNumDq") val orderNumDq: Int,
    @b_2("totalOrder") val totalOrder: String,
    @b_2("totalUser") val totalUser: Int,
    @b_2("orderNum") val orderNum: Int,
    @b_2("logistics") val logistics: String,
    @b_2("received") val received: String,
    @b_2("receivable") val receivable: String,
    @b_2("wecomUser") val wecomUser: Int,
    @b_2("payed") val payed: Int
)
