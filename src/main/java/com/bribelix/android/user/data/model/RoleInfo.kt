package com.bribelix.android.user.data.model

import s2.b_2

/**
 * Every property has a default, so a new instance is fully populated before any assignment.
 */
class RoleInfo {
    @b_2("admin")
    var admin = false

    @b_2("createBy")
    var createBy: String? = null

    @b_2("createTime")
    var createTime: String? = null

    @b_2("createdAt")
    var createdAt: String? = null

    @b_2("dataScope")
    var dataScope: String? = null

    @b_2("delFlag")
    var delFlag: String? = null

    @b_2("deptCheckStrictly")
    var deptCheckStrictly = false

    @b_2("flag")
    var flag = false

    @b_2("menuCheckStrictly")
    var menuCheckStrictly = false

    @b_2("remark")
    var remark: String? = null

    @b_2("roleId")
    var roleId = 0

    @b_2("roleKey")
    var roleKey: String? = null

    @b_2("roleName")
    var roleName: String? = null

    @b_2("roleSort")
    var roleSort: String? = null

    @b_2("status")
    var status: String? = null

    @b_2("updateBy")
    var updateBy: String? = null

    @b_2("updateTime")
    var updateTime: String? = null

    @b_2("updatedAt")
    var updatedAt: String? = null

    /**
     * menuIds and deptIds start as empty lists but are nullable, so either may still become null.
     */
    @b_2("menuIds")
    var menuIds: List<Any>? = emptyList()

    @b_2("deptIds")
    var deptIds: List<Any>? = emptyList()
}
