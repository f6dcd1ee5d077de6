package com.bribelix.android.sell.data.model

/**
 * 费用账户账单列表接口响应
 */
data class FeeAccountBillResponse(
    val code: Int,
    val msg: String,
    val data: FeeAccountBillData
)
