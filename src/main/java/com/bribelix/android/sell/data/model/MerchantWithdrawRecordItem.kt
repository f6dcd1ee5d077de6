package com.bribelix.android.sell.data.model

/**
 * 商家提现记录列表项。
 */
data class MerchantWithdrawRecordItem(
    val aid: Long = 0L,
    val id: String = "",
    val shopId: String = "",
    val unionid: String = "",
    val batchId: String = "",
    val outerId: String = "",
    val merchantNo: String = "",
    val amount: Long = 0L,
    val cardNum: String = "",
    val cardBankCode: String = "",
    val cardBankName: String = "",
    val userName: String = "",
    val state: String = "",
    val msg: String = "",
    val operator: String = "",
    val type: String = "",
    val shopName: String = "",
    val createdAt: String = "",
    val updatedAt: String = ""
)
