/*
 * Holds one role record as immutable values, keeping timestamps, status and delete flag as
 * unparsed strings beside boolean options and flags.
 */
package com.bribelix.android.company.api

/**
 * Only menuIds and deptIds may be null, and their entries may also be null.
 */
data class RoleOptionItem(
    val roleId: Int,
    val roleName: String,
    val roleKey: String,
    val roleSort: String,
    val dataScope: String,
    val menuCheckStrictly: Boolean,
    val deptCheckStrictly: Boolean,
    val status: String,
    val delFlag: String,
    val createBy: String,
    val createdAt: String,
    val updateBy: String,
    val updatedAt: String,
    val remark: String,
    val flag: Boolean,
    val menuIds: List<String?>?,
    val deptIds: List<String?>?,
    val admin: Boolean,
    val createTime: String,
    val updateTime: String,
)
