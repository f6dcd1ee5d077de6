package com.bribelix.android.company.api

/**
 * 组织设置请求
 */
data class OrganizationSettingRequest(
    val restartCount: Boolean,
    val includeJiaqing: Boolean
)
