package com.bribelix.android.company.api

/**
 * 支付二维码
 */
data class PaymentQrData(
    val qr: String
)
