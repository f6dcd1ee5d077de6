package com.bribelix.android.user.data.model

import s2.b_2

/**
 * 绑定师傅请求模型
 */
data class BindParentRequest(
    @b_2("userName") val userName: String,
    @b_2("nickName") val nickName: String
)
