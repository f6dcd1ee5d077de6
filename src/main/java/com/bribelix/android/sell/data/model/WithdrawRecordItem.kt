package com.bribelix.android.sell.data.model

import s2.b_2

/**
 * One withdrawal record. Only mdUserShopId may be null, so bankCard and every other field must be
 * present. aid and id carry no b_2 annotation, unlike the rest.
 */
data class WithdrawRecordItem(
    val aid: Long,
    val id: String,
    @field:b_2("withdrawNo") val withdrawNo: String,
    @field:b_2("shopId") val shopId: String,
    @field:b_2("walletId") val walletId: String,
    @field:b_2("cardId") val cardId: String,
    @field:b_2("way") val way: Int, // 提现方式
    @field:b_2("amount") val amount: Long, // 提现金额
    @field:b_2("fee") val fee: Long, // 手续费
    @field:b_2("state") val state: Int, // 状态
    @field:b_2("msg") val msg: String,
    @field:b_2("mdManagerShopId") val mdManagerShopId: String,
    @field:b_2("thirdNo") val thirdNo: String,
    @field:b_2("createdAt") val createdAt: String,
    @field:b_2("updatedAt") val updatedAt: String,
    @field:b_2("mdUserShopId") val mdUserShopId: String?,
    @field:b_2("bankCard") val bankCard: BankCardInfo
)
