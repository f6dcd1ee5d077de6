/*
 * Envelope for a post list reply: numeric code, message and the nested list data.
 */
package com.bribelix.android.company.data.model

import com.google.gson.annotations.SerializedName

data class PostListResponse(
    @SerializedName("data")
    val data: PostListData,
    @SerializedName("code")
    val code: Int,
    @SerializedName("msg")
    val msg: String
)
