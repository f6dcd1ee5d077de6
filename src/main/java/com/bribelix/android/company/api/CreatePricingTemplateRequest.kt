package com.bribelix.android.company.api

/**
 * 创建定价模版请求
 */
data class CreatePricingTemplateRequest(
    val name: String // 模板名称（必填）
)
