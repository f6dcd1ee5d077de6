package com.bribelix.android.sell.data.model

/**
 * Deposit 接口响应模型
 */
data class DepositResponse(
    val code: Int,
    val msg: String,
    val data: DepositData?
)
