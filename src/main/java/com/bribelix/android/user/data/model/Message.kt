package com.bribelix.android.user.data.model

import s2.b_2

/**
 * Only extDto may be null; every other field is declared non-null.
 */
data class Message(
    @b_2("id") val id: Long,
    @b_2("title") val title: String,
    @b_2("content") val content: String,
    @b_2("ext") val ext: String,
    @b_2("receiverId") val receiverId: Long,
    @b_2("isRead") val isRead: Int,
    @b_2("delFlag") val delFlag: Int,
    @b_2("createTime") val createTime: String,
    @b_2("updateTime") val updateTime: String,
    @b_2("extDto") val extDto: Any?
)
