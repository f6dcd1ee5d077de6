/*
 * Maps an uploaded file's name and url from their JSON keys.
 */
package com.bribelix.android.content.data.model

import com.google.gson.annotations.SerializedName

data class UploadData(
    @SerializedName("fileName") val fileName: String, @SerializedName("url") val url: String
)
