package com.bribelix.android.company.api

/**
 * 创建定价模版响应
 */
data class CreatePricingTemplateResponse(
    val id: String // 新创建的定价模版ID
)
