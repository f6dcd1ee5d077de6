/*
 * Same code, msg and data envelope, but data is declared non-null here.
 */
package com.bribelix.android.user.data.model

import com.google.gson.annotations.SerializedName

data class MessageListResponse(
    @SerializedName("data") val data: MessageListData,
    @SerializedName("code") val code: Int,
    @SerializedName("msg") val msg: String
)
