package com.bribelix.android.sell.data.model

/**
 * 银行卡列表响应
 */
data class BankCardListResponse(
    val code: Int,
    val msg: String,
    val data: BankCardListData
)
