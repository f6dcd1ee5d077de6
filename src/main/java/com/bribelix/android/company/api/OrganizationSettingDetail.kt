package com.bribelix.android.company.api

/**
 * 组织设置数据详情
 */
data class OrganizationSettingDetail(
    val restartCount: Boolean,
    val includeJiaqing: Boolean,
    val offlineTransfer: Boolean? = null
)
