/*
 * Holds one account bank card: id, card number and bank code are required, and every other field
 * may be null.
 */
package com.bribelix.android.sell.data.model

data class AccountBankCardInfo(
    val id: String,
    val cardNum: String,
    val bankCode: String,
    val bankName: String?,
    val realName: String?,
    val identityNum: String?,
    val branchName: String?,
    val branchId: String?,
    val areaCode: String?,
    val area: String?
)
