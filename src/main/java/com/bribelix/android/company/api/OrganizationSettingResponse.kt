package com.bribelix.android.company.api

/**
 * 组织设置响应
 */
data class OrganizationSettingResponse(
    val code: Int,
    val msg: String,
    val data: OrganizationSettingData
)
