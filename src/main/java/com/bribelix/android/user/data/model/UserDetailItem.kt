package com.bribelix.android.user.data.model

import s2.b_2

/**
 * Every property has a default, so no-argument construction works; numeric fields start at 0,
 * making a missing value look like 0.
 */
class UserDetailItem {
    @b_2("userId")
    var userId: Int = 0

    @b_2("deptId")
    var deptId: Int = 0

    @b_2("userName")
    var userName: String? = null

    @b_2("nickName")
    var nickName: String? = null

    @b_2("email")
    var email: String? = null

    @b_2("avatar")
    var avatar: String? = null

    @b_2("mobile")
    var mobile: String? = null

    @b_2("sex")
    var sex: String? = null

    /**
     * Typed Any?, like shop and cardPath, so its runtime type must be checked before use.
     */
    @b_2("salt")
    var salt: Any? = null

    @b_2("status")
    var status: String? = null

    @b_2("loginDate")
    var loginDate: String? = null

    @b_2("delFlag")
    var delFlag: String? = null

    @b_2("loginIp")
    var loginIp: String? = null

    @b_2("createBy")
    var createBy: String? = null

    @b_2("createdAt")
    var createdAt: String? = null

    @b_2("updateBy")
    var updateBy: String? = null

    @b_2("updatedAt")
    var updatedAt: String? = null

    @b_2("remark")
    var remark: String? = null

    @b_2("admin")
    var admin: Boolean = false

    @b_2("dept")
    var dept: DeptInfo? = null

    @b_2("shop")
    var shop: Any? = null

    @b_2("cardCode")
    var cardCode: String? = null

    @b_2("unionid")
    var unionid: String? = null

    @b_2("cardPath")
    var cardPath: Any? = null

    /**
     * Starts as an empty list but stays nullable, so callers must handle both null and empty;
     * roleIds and postIds share this rule.
     */
    @b_2("roles")
    var roles: List<RoleInfo>? = listOf()

    @b_2("backUnionId")
    var backUnionId: String? = null

    @b_2("sellerPricingId")
    var sellerPricingId: String? = null

    @b_2("banned")
    var banned: Int = 0

    @b_2("pushClientId")
    var pushClientId: String? = null

    @b_2("roleIds")
    var roleIds: List<Int>? = listOf()

    @b_2("postIds")
    var postIds: List<Int>? = listOf()
}
