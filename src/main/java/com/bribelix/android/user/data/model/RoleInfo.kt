/*
 * Mutable role record that Gson fills field by field. Every property has a default, so the class
 * has a no-argument constructor, and a key missing from the JSON leaves its field at false, 0,
 * null or an empty list.
 */
package com.bribelix.android.user.data.model

import com.google.gson.annotations.SerializedName

class RoleInfo {
    @SerializedName("admin")
    var admin = false

    @SerializedName("createBy")
    var createBy: String? = null

    @SerializedName("createTime")
    var createTime: String? = null

    @SerializedName("createdAt")
    var createdAt: String? = null

    @SerializedName("dataScope")
    var dataScope: String? = null

    @SerializedName("delFlag")
    var delFlag: String? = null

    @SerializedName("deptCheckStrictly")
    var deptCheckStrictly = false

    @SerializedName("flag")
    var flag = false

    @SerializedName("menuCheckStrictly")
    var menuCheckStrictly = false

    @SerializedName("remark")
    var remark: String? = null

    @SerializedName("roleId")
    var roleId = 0

    @SerializedName("roleKey")
    var roleKey: String? = null

    @SerializedName("roleName")
    var roleName: String? = null

    /**
     * roleSort is typed String, so ordering on it compares text, not numbers.
     */
    @SerializedName("roleSort")
    var roleSort: String? = null

    @SerializedName("status")
    var status: String? = null

    @SerializedName("updateBy")
    var updateBy: String? = null

    @SerializedName("updateTime")
    var updateTime: String? = null

    @SerializedName("updatedAt")
    var updatedAt: String? = null

    /**
     * The element type is Any, so Gson yields Double for JSON numbers, not Int. A JSON null here
     * replaces the empty default.
     */
    @SerializedName("menuIds")
    var menuIds: List<Any>? = emptyList()

    @SerializedName("deptIds")
    var deptIds: List<Any>? = emptyList()
}
