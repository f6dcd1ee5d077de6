/*
 * Maps one reading record by JSON key: numeric record and user ids, a string content id, duration
 * and progress as integers, and create and update times kept as raw strings.
 */
package com.bribelix.android.content.data.model

import com.google.gson.annotations.SerializedName

data class ReadingInfoDetail(
    @SerializedName("id") val id: Long,
    @SerializedName("userId") val userId: Long,
    @SerializedName("contentId") val contentId: String,
    @SerializedName("duration") val duration: Int,
    @SerializedName("progress") val progress: Int,
    @SerializedName("createTime") val createTime: String,
    @SerializedName("updateTime") val updateTime: String
)
