/*
 * Holds one enterprise's registration and legal-person details, an integer status, and creation
 * and update timestamps as read-only properties.
 */
package com.bribelix.android.sell.data.model

data class MerchantEnterprise(
    val createdAt: String,
    val areaCode: String,
    val legalPerson: String,
    val name: String,
    val expireDate: String,
    val id: String,
    val uniformCode: String,
    val legalCardNo: String,
    val status: Int,
    val updatedAt: String,
    val direction: String,
)
