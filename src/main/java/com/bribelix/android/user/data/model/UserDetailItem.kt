/*
 * Holds one user's record as read from JSON by Gson, with each property bound to the key named in
 * its @SerializedName. The class has a no-argument constructor, so Gson builds it with the
 * defaults shown and overwrites only the keys present in the JSON. Absent keys keep 0, false, null
 * or an empty list.
 */
package com.bribelix.android.user.data.model

import com.google.gson.annotations.SerializedName

class UserDetailItem {
    @SerializedName("userId")
    var userId: Int = 0

    @SerializedName("deptId")
    var deptId: Int = 0

    @SerializedName("userName")
    var userName: String? = null

    @SerializedName("nickName")
    var nickName: String? = null

    @SerializedName("email")
    var email: String? = null

    @SerializedName("avatar")
    var avatar: String? = null

    @SerializedName("mobile")
    var mobile: String? = null

    @SerializedName("sex")
    var sex: String? = null

    /**
     * Typed as Any?, so Gson fills it with whatever JSON shape arrives: a string, a number as
     * Double, a map or a list.
     */
    @SerializedName("salt")
    var salt: Any? = null

    @SerializedName("status")
    var status: String? = null

    @SerializedName("loginDate")
    var loginDate: String? = null

    @SerializedName("delFlag")
    var delFlag: String? = null

    @SerializedName("loginIp")
    var loginIp: String? = null

    @SerializedName("createBy")
    var createBy: String? = null

    @SerializedName("createdAt")
    var createdAt: String? = null

    @SerializedName("updateBy")
    var updateBy: String? = null

    @SerializedName("updatedAt")
    var updatedAt: String? = null

    @SerializedName("remark")
    var remark: String? = null

    @SerializedName("admin")
    var admin: Boolean = false

    @SerializedName("dept")
    var dept: DeptInfo? = null

    @SerializedName("shop")
    var shop: Any? = null

    @SerializedName("cardCode")
    var cardCode: String? = null

    @SerializedName("unionid")
    var unionid: String? = null

    @SerializedName("cardPath")
    var cardPath: Any? = null

    /**
     * An explicit JSON null replaces the empty-list default, so readers still need a null check.
     */
    @SerializedName("roles")
    var roles: List<RoleInfo>? = listOf()

    @SerializedName("backUnionId")
    var backUnionId: String? = null

    @SerializedName("sellerPricingId")
    var sellerPricingId: String? = null

    /**
     * Kept as Int, so a JSON number maps here while a JSON true or false fails to parse.
     */
    @SerializedName("banned")
    var banned: Int = 0

    @SerializedName("pushClientId")
    var pushClientId: String? = null

    @SerializedName("roleIds")
    var roleIds: List<Int>? = listOf()

    @SerializedName("postIds")
    var postIds: List<Int>? = listOf()
}
