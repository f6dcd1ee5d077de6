package com.bribelix.android.company.api

/**
 * 支付方式
 */
data class PaymentMethod(
    val name: String,
    val type: String,
    val value: String
)
