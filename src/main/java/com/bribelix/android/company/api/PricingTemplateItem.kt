package com.bribelix.android.company.api

/**
 * 定价模板项
 */
data class PricingTemplateItem(
    val aid: Int,
    val id: String,
    val name: String,
    val organizationId: String,
    val createdAt: String,
    val updatedAt: String,
    val userNames: List<String>,
    val userIds: List<Int>,
    val count: Int
)
