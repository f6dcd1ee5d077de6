package com.bribelix.android.company.api

/**
 * 权限信息
 */
data class PermissionsInfoData(
    val detail: List<String>
)
