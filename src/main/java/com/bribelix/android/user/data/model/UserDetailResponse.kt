package com.bribelix.android.user.data.model

import s2.b_2

/**
 * 用户详情响应数据类
 */
class UserDetailResponse {
    @b_2("code")
    var code: Int = 0

    @b_2("msg")
    var msg: String? = null

    /**
     * Stays null unless set; post, parent and user inside may each also be null.
     */
    @b_2("data")
    var data: UserDetailData? = null

    /**
     * 用户详情数据对象
     */
    class UserDetailData {
        @b_2("post")
        var post: UserPostInfo? = null

        @b_2("parent")
        var parent: UserParentInfo? = null

        @b_2("user")
        var user: UserDetailItem? = null
    }
}
