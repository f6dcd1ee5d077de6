package com.bribelix.android.company.data.model

import s2.b_2

/**
 * Each field carries a b_2 key; postId is null unless passed.
 */
data class UserEditRequest(
    @b_2("nickName")
    val nickName: String,
    @b_2("userId")
    val userId: String,
    @b_2("status")
    val status: String,
    @b_2("sellerPricingId")
    val sellerPricingId: String,
    @b_2("roleId")
    val roleId: Int,
    @b_2("postId")
    val postId: Int? = null
)
