package com.bribelix.android.company.data.model

import s2.b_2

/**
 * customPostId defaults to null. customPostName is tagged "postName", not its own property name.
 */
data class CustomPostRequest(
    @field:b_2("customPostId") val customPostId: Int? = null,
    @field:b_2("postId") val postId: Int,
    @field:b_2("postName") val customPostName: String
)
