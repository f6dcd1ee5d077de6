package com.bribelix.android.user.data.model

import s2.b_2

/**
 * Both ids are Int, narrower than UpdateUserPostRequest's Long userId.
 */
data class TransferApprenticeRequest(
    @b_2("childUserId")
    val childUserId: Int,
    @b_2("newParentUserId")
    val newParentUserId: Int
)
