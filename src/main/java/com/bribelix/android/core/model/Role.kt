package com.bribelix.android.core.model

/**
 * 角色模型
 * @param roleKey 角色标识 ✅ 必需
 * @param roleName 角色名称 ✅ 必需
 */
data class Role(
    val roleKey: String,      // 角色标识（必需）
    val roleName: String      // 角色名称（必需）
)
