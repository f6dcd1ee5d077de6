package com.bribelix.android.sell.data.model

/**
 * 商家提现记录返回体。
 */
data class MerchantWithdrawRecordResponse(
    val code: Int,
    val msg: String?,
    val data: MerchantWithdrawRecordData?
)
