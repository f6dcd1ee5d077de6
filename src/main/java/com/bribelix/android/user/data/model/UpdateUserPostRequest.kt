package com.bribelix.android.user.data.model

import s2.b_2

/**
 * postId is Int, so it cannot exceed Int.MAX_VALUE, unlike the Long userId.
 */
data class UpdateUserPostRequest(
    @b_2("userId")
    val userId: Long,
    @b_2("postId")
    val postId: Int
)
