/*
 * Gson writes userId as a Long and postId as an Int.
 */
package com.bribelix.android.user.data.model

import com.google.gson.annotations.SerializedName

data class UpdateUserPostRequest(
    @SerializedName("userId")
    val userId: Long,
    @SerializedName("postId")
    val postId: Int
)
