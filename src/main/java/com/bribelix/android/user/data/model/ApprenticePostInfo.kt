package com.bribelix.android.user.data.model

import s2.b_2

/**
 * Keys here are camelCase, unlike ApprenticeItem's snake_case keys; postSort is a String, not a
 * number.
 */
data class ApprenticePostInfo(
    @b_2("postId") val postId: Int,
    @b_2("postCode") val postCode: String,
    @b_2("postName") val postName: String,
    @b_2("postSort") val postSort: String,
    @b_2("status") val status: String,
    @b_2("createBy") val createBy: String,
    @b_2("createdAt") val createdAt: String,
    @b_2("updateBy") val updateBy: String,
    @b_2("updatedAt") val updatedAt: String,
    @b_2("remark") val remark: String,
    @b_2("flag") val flag: Boolean
)
