package com.bribelix.android.company.api

/**
 * 定价模板列表
 */
data class PricingTemplatesData(
    val total: Int,
    val list: List<PricingTemplateItem>
)
