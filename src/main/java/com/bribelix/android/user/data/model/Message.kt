/*
 * Holds one message record as Gson decodes it from JSON.
 */
package com.bribelix.android.user.data.model

import com.google.gson.annotations.SerializedName

data class Message(
    @SerializedName("id") val id: Long,
    @SerializedName("title") val title: String,
    @SerializedName("content") val content: String,
    @SerializedName("ext") val ext: String,
    @SerializedName("receiverId") val receiverId: Long,
    @SerializedName("isRead") val isRead: Int,
    @SerializedName("delFlag") val delFlag: Int,
    @SerializedName("createTime") val createTime: String,
    @SerializedName("updateTime") val updateTime: String,
    @SerializedName("extDto") val extDto: Any?
)
