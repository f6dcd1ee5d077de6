package com.bribelix.android.sell.data.model

/**
 * License 数据
 */
data class LicenseData(
    val detail: MerchantLicenseDetail? = null
)
