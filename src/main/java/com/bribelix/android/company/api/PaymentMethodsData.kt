package com.bribelix.android.company.api

/**
 * 支付方式列表
 */
data class PaymentMethodsData(
    val detail: List<PaymentMethod>
)
