/*
 * Holds one apprentice entry, read from snake_case JSON keys by Gson's SerializedName mapping.
 */
package com.bribelix.android.user.data.model

import com.google.gson.annotations.SerializedName

/**
 * post is nullable, so an entry can come without post details; transferStatus and newParentUserId
 * have defaults.
 */
data class ApprenticeItem(
    @SerializedName("post") val post: ApprenticePostInfo?,
    @SerializedName("user_id") val userId: Int,
    @SerializedName("relation_time") val relationTime: String,
    @SerializedName("user_name") val userName: String,
    @SerializedName("nick_name") val nickName: String,
    @SerializedName("user_join_time") val userJoinTime: String,
    @SerializedName("avatar") val avatar: String,
    @SerializedName("transfer_status") val transferStatus: Int = 0,
    @SerializedName("new_parent_user_id") val newParentUserId: Int? = null
)
