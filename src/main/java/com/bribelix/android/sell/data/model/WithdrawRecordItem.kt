package com.bribelix.android.sell.data.model

import com.google.gson.annotations.SerializedName

/**
 * One withdrawal record. Only mdUserShopId may be null, so bankCard and every other field must be
 * present. aid and id carry no SerializedName annotation, unlike the rest.
 */
data class WithdrawRecordItem(
    val aid: Long,
    val id: String,
    @field:SerializedName("withdrawNo") val withdrawNo: String,
    @field:SerializedName("shopId") val shopId: String,
    @field:SerializedName("walletId") val walletId: String,
    @field:SerializedName("cardId") val cardId: String,
    @field:SerializedName("way") val way: Int, // 提现方式
    @field:SerializedName("amount") val amount: Long, // 提现金额
    @field:SerializedName("fee") val fee: Long, // 手续费
    @field:SerializedName("state") val state: Int, // 状态
    @field:SerializedName("msg") val msg: String,
    @field:SerializedName("mdManagerShopId") val mdManagerShopId: String,
    @field:SerializedName("thirdNo") val thirdNo: String,
    @field:SerializedName("createdAt") val createdAt: String,
    @field:SerializedName("updatedAt") val updatedAt: String,
    @field:SerializedName("mdUserShopId") val mdUserShopId: String?,
    @field:SerializedName("bankCard") val bankCard: BankCardInfo
)
