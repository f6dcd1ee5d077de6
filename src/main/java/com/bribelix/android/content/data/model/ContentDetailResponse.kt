/*
 * Models a JSON envelope that Gson fills with a data payload, a numeric code and a message string.
 */
package com.bribelix.android.content.data.model

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
data class ContentDetailResponse(
    @field:SerializedName("data") val data: ContentDetailData,
    @field:SerializedName("code") val code: Int,
    @field:SerializedName("msg") val msg: String
)
