/*
 * Collects a bank card's number and bank code, plus optional holder, branch and location details.
 */
package com.bribelix.android.sell.data.model

data class BankCardAddRequest(
    val id: Int,
    val cardNum: String,
    val bankCode: String,
    val realName: String? = null,
    val identityNum: String? = null,
    val bankName: String? = null,
    val bankId: Int? = null,
    val branchName: String? = null,
    val branchId: String? = null,
    val branchCode: String? = null,
    val area: String? = null,
    val areaCode: String? = null,
    val province: String? = null,
    val city: String? = null,
    val district: String? = null
)
