/*
 * Wraps the user detail reply: a code and msg beside a data object whose nested UserDetailData
 * groups the post, the parent and the UserDetailItem user record. Any part missing from the JSON
 * stays null.
 */
package com.bribelix.android.user.data.model

import com.google.gson.annotations.SerializedName

/**
 * 用户详情响应数据类
 */
class UserDetailResponse {
    @SerializedName("code")
    var code: Int = 0

    @SerializedName("msg")
    var msg: String? = null

    @SerializedName("data")
    var data: UserDetailData? = null

    /**
     * 用户详情数据对象
     */
    class UserDetailData {
        @SerializedName("post")
        var post: UserPostInfo? = null

        @SerializedName("parent")
        var parent: UserParentInfo? = null

        @SerializedName("user")
        var user: UserDetailItem? = null
    }
}
