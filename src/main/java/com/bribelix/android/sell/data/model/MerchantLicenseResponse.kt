package com.bribelix.android.sell.data.model

/**
 * 证照录入响应
 */
data class MerchantLicenseResponse(
    val data: LicenseData? = null,
    val code: Int = 0,
    val msg: String = ""
)
