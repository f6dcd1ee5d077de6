package com.bribelix.android.user.data.model

import s2.b_2

/**
 * Every property is mutable with a default, so an empty instance can be created and then filled in
 * one property at a time.
 */
class DeptInfo {
    @b_2("ancestors")
    var ancestors: String? = null

    @b_2("createBy")
    var createBy: String? = null

    @b_2("createdAt")
    var createdAt: String? = null

    @b_2("delFlag")
    var delFlag: String? = null

    @b_2("deptId")
    var deptId: Int = 0

    @b_2("deptName")
    var deptName: String? = null

    @b_2("email")
    var email: String? = null

    @b_2("leader")
    var leader: String? = null

    @b_2("orderNum")
    var orderNum: Int = 0

    @b_2("organizationId")
    var organizationId: String? = null

    @b_2("parentId")
    var parentId: Int = 0

    /**
     * Typed Any?, so callers must check its runtime type before use.
     */
    @b_2("parentName")
    var parentName: Any? = null

    @b_2("phone")
    var phone: String? = null

    @b_2("size")
    var size: Int = 0

    @b_2("status")
    var status: String? = null

    @b_2("updateBy")
    var updateBy: String? = null

    @b_2("updatedAt")
    var updatedAt: String? = null

    @b_2("wxId")
    var wxId: Int = 0
    /**
     * Defaults to an empty list, yet may still be set to null.
     */
    @b_2("children")
    var children: List<Any>? = listOf()
}
