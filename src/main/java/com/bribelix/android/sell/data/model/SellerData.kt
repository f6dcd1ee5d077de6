/*
 * Holder of seller figures in which totalOrder, logistics, received and receivable are strings and
 * the rest are Int, so those strings must be parsed before any arithmetic.
 */
package com.bribelix.android.sell.data.model

data class SellerData(
    val jqUser: Int,
    val notLogistics: Int,
    val goodsSale: Int,
    val orderNumDq: Int,
    val totalOrder: String,
    val totalUser: Int,
    val orderNum: Int,
    val logistics: String,
    val received: String,
    val receivable: String,
    val wecomUser: Int,
    val payed: Int
)
