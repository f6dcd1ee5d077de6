/*
 * Gson maps the JSON keys data, code and msg onto a ContentData payload and status fields.
 */
package com.bribelix.android.content.data.model

import com.google.gson.annotations.SerializedName

data class ContentResponse(
    @SerializedName("data") val data: ContentData,
    @SerializedName("code") val code: Int,
    @SerializedName("msg") val msg: String
)
