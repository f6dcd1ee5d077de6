/*
 * Describes the post attached to an apprentice entry, using camelCase JSON keys, unlike the
 * snake_case keys in ApprenticeItem.
 */
package com.bribelix.android.user.data.model

import com.google.gson.annotations.SerializedName

/**
 * postSort and status are strings rather than numbers, so ordering by postSort compares text.
 */
data class ApprenticePostInfo(
    @SerializedName("postId") val postId: Int,
    @SerializedName("postCode") val postCode: String,
    @SerializedName("postName") val postName: String,
    @SerializedName("postSort") val postSort: String,
    @SerializedName("status") val status: String,
    @SerializedName("createBy") val createBy: String,
    @SerializedName("createdAt") val createdAt: String,
    @SerializedName("updateBy") val updateBy: String,
    @SerializedName("updatedAt") val updatedAt: String,
    @SerializedName("remark") val remark: String,
    @SerializedName("flag") val flag: Boolean
)
