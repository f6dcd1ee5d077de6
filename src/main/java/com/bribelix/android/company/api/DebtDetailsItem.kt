/*
 * One debt record with an integer money amount, creation text, company contact details and
 * ShopInfo.
 */
package com.bribelix.android.company.api

data class DebtDetailsItem(
    val id: String,
    val money: Int,
    val createdAt: String,
    val companyName: String,
    val contactName: String,
    val contactPhone: String,
    val shop: ShopInfo
)
