/*
 * Gson-mapped record of a user with a proposed new parent and a transfer status; the JSON keys mix
 * camelCase and snake_case, and each annotation fixes the exact key.
 */
package com.bribelix.android.user.data.model

import com.google.gson.annotations.SerializedName

/**
 * 用户父信息类（用于转移关系）
 */
class UserParentInfo {
    @SerializedName("userId")
    var userId: Int = 0

    @SerializedName("nickName")
    var nickName: String? = null

    @SerializedName("userName")
    var userName: String? = null

    @SerializedName("deptId")
    var deptId: Int = 0

    @SerializedName("avatar")
    var avatar: String? = null

    /**
     * Nullable, so a missing new_parent_user_id stays null, while a missing userId reads as 0.
     */
    @SerializedName("new_parent_user_id")
    var newParentUserId: Int? = null

    @SerializedName("new_parent_name")
    var newParentName: String? = null

    @SerializedName("new_parent_phone")
    var newParentPhone: String? = null

    @SerializedName("transfer_status")
    var transferStatus: Int = 0
}
