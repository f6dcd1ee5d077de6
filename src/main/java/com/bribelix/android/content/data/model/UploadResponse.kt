/*
 * Wraps UploadData in the same data, code and msg envelope the other responses use.
 */
package com.bribelix.android.content.data.model

import com.google.gson.annotations.SerializedName

data class UploadResponse(
    @SerializedName("data") val data: UploadData,
    @SerializedName("code") val code: Int,
    @SerializedName("msg") val msg: String
)
