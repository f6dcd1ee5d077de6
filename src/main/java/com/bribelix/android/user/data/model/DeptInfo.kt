/*
 * Department record filled by Gson from the JSON keys named in SerializedName; fields missing from
 * the JSON keep the defaults set here.
 */
package com.bribelix.android.user.data.model

import com.google.gson.annotations.SerializedName

class DeptInfo {
    @SerializedName("ancestors")
    var ancestors: String? = null

    @SerializedName("createBy")
    var createBy: String? = null

    @SerializedName("createdAt")
    var createdAt: String? = null

    @SerializedName("delFlag")
    var delFlag: String? = null

    /**
     * A missing key leaves 0, which cannot be told apart from a real 0.
     */
    @SerializedName("deptId")
    var deptId: Int = 0

    @SerializedName("deptName")
    var deptName: String? = null

    @SerializedName("email")
    var email: String? = null

    @SerializedName("leader")
    var leader: String? = null

    @SerializedName("orderNum")
    var orderNum: Int = 0

    @SerializedName("organizationId")
    var organizationId: String? = null

    @SerializedName("parentId")
    var parentId: Int = 0

    /**
     * Typed as Any?, so it keeps whatever JSON shape arrives, whether a string or an object.
     */
    @SerializedName("parentName")
    var parentName: Any? = null

    @SerializedName("phone")
    var phone: String? = null

    @SerializedName("size")
    var size: Int = 0

    @SerializedName("status")
    var status: String? = null

    @SerializedName("updateBy")
    var updateBy: String? = null

    @SerializedName("updatedAt")
    var updatedAt: String? = null

    @SerializedName("wxId")
    var wxId: Int = 0
    /**
     * Elements are untyped, so nested departments arrive as generic maps rather than DeptInfo; a
     * JSON null overrides the empty default.
     */
    @SerializedName("children")
    var children: List<Any>? = listOf()
}
