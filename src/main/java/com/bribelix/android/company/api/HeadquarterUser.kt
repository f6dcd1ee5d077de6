/*
 * Holds one user record as read-only values; only cardPath, pushClientId, dept, shop, salt,
 * roleIds and postIds may be null, and equality compares every field.
 */
package com.bribelix.android.company.api

/**
 * Because dept and shop are typed Any?, readers must check their runtime type before use.
 */
data class HeadquarterUser(
    val userId: Int,
    val deptId: Int,
    val unionid: String,
    val userName: String,
    val nickName: String,
    val email: String,
    val mobile: String,
    val sex: String,
    val avatar: String,
    val status: String,
    val delFlag: String,
    val loginIp: String,
    val loginDate: String,
    val createBy: String,
    val createdAt: String,
    val updateBy: String,
    val updatedAt: String,
    val remark: String,
    val sellerPricingId: String,
    val banned: Int,
    val cardCode: String,
    val backUnionId: String,
    val cardPath: String?,
    val pushClientId: String?,
    val dept: Any?,
    val shop: Any?,
    val roles: List<Role>,
    val salt: String?,
    val roleIds: List<Int>?,
    val postIds: List<Int>?,
    val admin: Boolean
)
