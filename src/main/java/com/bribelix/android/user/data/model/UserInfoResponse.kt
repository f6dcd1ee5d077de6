package com.bribelix.android.user.data.model

import s2.b_2

/**
 * 用户信息响应数据类
 */
data class UserInfoResponse(
    @b_2("code")
    val code: Int,
    @b_2("msg")
    val msg: String,
    @b_2("data")
    val data: UserInfoData?
)
