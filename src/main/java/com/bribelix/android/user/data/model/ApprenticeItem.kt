package com.bribelix.android.user.data.model

import s2.b_2

/**
 * Only post and newParentUserId are nullable; transferStatus and newParentUserId are the only
 * fields with defaults.
 */
data class ApprenticeItem(
    @b_2("post") val post: ApprenticePostInfo?,
    @b_2("user_id") val userId: Int,
    @b_2("relation_time") val relationTime: String,
    @b_2("user_name") val userName: String,
    @b_2("nick_name") val nickName: String,
    @b_2("user_join_time") val userJoinTime: String,
    @b_2("avatar") val avatar: String,
    @b_2("transfer_status") val transferStatus: Int = 0,
    @b_2("new_parent_user_id") val newParentUserId: Int? = null
)
